/*
 * Wraps a ForgetPswActivity as an RxJava Action0 whose call runs the activity's resetSmsButton,
 * which takes no argument.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Action0;

final class ForgetPswCallbackAction implements Action0 {
  private final ForgetPswActivity activity;

  private ForgetPswCallbackAction(ForgetPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.resetSmsButton();
  }

  /**
   * Each call returns a new wrapper bound to the given activity.
   */
  public static Action0 of(ForgetPswActivity activity) {
    return new ForgetPswCallbackAction(activity);
  }
}
