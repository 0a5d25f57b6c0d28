/*
 * Adapts an activity to RxJava's Action1. Each value an observable emits is passed unchanged to
 * that activity's dispatchBusEvent, and the factory captures the activity once.
 */
package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class FinishAction implements Action1 {
  private final Activity_base activity;

  private FinishAction(Activity_base activity) {
    this.activity = activity;
  }

  public static Action1 of(Activity_base activity) {
    return new FinishAction(activity);
  }

  private static Action1 wrap(Activity_base activity) {
    return new FinishAction(activity);
  }

  /**
   * Hands the emitted bus event to the held activity.
   */
  @Override public void call(Object value) {
    activity.dispatchBusEvent(value);
  }
}
