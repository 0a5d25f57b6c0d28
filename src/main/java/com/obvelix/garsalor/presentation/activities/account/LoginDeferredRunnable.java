/*
 * Packages a deferred call to LoginActivity.showRelateDialogWithCallbacks: create freezes three
 * strings and two RxJava callbacks into final fields, and run passes them on in the same order.
 * Because the fields are final, the captured values cannot change between posting and execution.
 * Running the same instance twice calls the method again with identical arguments.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * Captures three strings and two callbacks when created, so showRelateDialogWithCallbacks later sees exactly
 * those values.
 */
final class LoginDeferredRunnable implements Runnable {
  private final LoginActivity activity;

  private final String firstText;

  private final String secondText;

  private final String thirdText;

  /**
   * Action1 and Action2 are raw types, so the callbacks' argument types are not checked at compile
   * time here.
   */
  private final Action1 firstCallback;

  private final Action2 secondCallback;

  /**
   * Values are stored as given; nulls are not checked here and reach showRelateDialogWithCallbacks unchanged.
   */
  private LoginDeferredRunnable(LoginActivity activity, String firstText, String secondText,
      String thirdText, Action1 firstCallback, Action2 secondCallback) {
    this.activity = activity;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.firstCallback = firstCallback;
    this.secondCallback = secondCallback;
  }

  public static Runnable create(LoginActivity activity, String firstText, String secondText,
      String thirdText, Action1 firstCallback, Action2 secondCallback) {
    return new LoginDeferredRunnable( activity,  firstText,  secondText,  thirdText,  firstCallback,  secondCallback);
  }

  private static Runnable newInstance(LoginActivity activity, String firstText, String secondText,
      String thirdText, Action1 firstCallback, Action2 secondCallback) {
    return new LoginDeferredRunnable( activity,  firstText,  secondText,  thirdText,  firstCallback,  secondCallback);
  }

  @Override
  public void run() {
    // Executes on whichever thread runs this Runnable; nothing here chooses a thread.
    activity.showRelateDialogWithCallbacks(firstText,  secondText,  thirdText,  firstCallback,  secondCallback);
  }
}
