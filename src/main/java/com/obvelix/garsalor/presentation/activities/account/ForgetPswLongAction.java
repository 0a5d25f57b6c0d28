/*
 * Passes each value it receives to the activity's showCountdown after casting it to Long.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Action1;

final class ForgetPswLongAction implements Action1 {
  private final ForgetPswActivity activity;

  private ForgetPswLongAction(ForgetPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    // Because Action1 is raw, a value that is not a Long throws ClassCastException here.
    activity.showCountdown((Long) value);
  }

  public static Action1 of(ForgetPswActivity activity) {
    return new ForgetPswLongAction(activity);
  }
}
