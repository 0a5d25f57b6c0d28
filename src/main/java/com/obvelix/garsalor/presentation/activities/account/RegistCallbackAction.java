/*
 * Wraps a RegistActivity as an RxJava Action0 that calls the activity's resetSmsButton, which
 * takes no argument.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Action0;

final class RegistCallbackAction implements Action0 {
  private final RegistActivity activity;

  private RegistCallbackAction(RegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call() {
    activity.resetSmsButton();
  }

  /**
   * Each call returns a new wrapper bound to the given activity.
   */
  public static Action0 of(RegistActivity activity) {
    return new RegistCallbackAction(activity);
  }
}
