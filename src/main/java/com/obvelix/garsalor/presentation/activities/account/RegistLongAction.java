/*
 * Passes each value it receives to RegistActivity.updateCountdownText after casting it to Long.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Action1;

final class RegistLongAction implements Action1 {
  private final RegistActivity activity;

  private RegistLongAction(RegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void call(Object value) {
    // Because Action1 is raw, a value that is not a Long fails here with ClassCastException.
    activity.updateCountdownText((Long) value);
  }

  public static Action1 of(RegistActivity activity) {
    return new RegistLongAction(activity);
  }
}
