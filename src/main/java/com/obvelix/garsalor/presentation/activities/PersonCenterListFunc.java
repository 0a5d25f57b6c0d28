package com.obvelix.garsalor.presentation.activities;

import java.util.List;

import rx.functions.Func1;

final class PersonCenterListFunc implements Func1 {
  private final Activity_person_center activity;

  private PersonCenterListFunc(Activity_person_center activity) {
    this.activity = activity;
  }

  public static Func1 of(Activity_person_center activity) {
    return new PersonCenterListFunc(activity);
  }

  private static Func1 wrap(Activity_person_center activity) {
    return new PersonCenterListFunc(activity);
  }

  /**
   * Raw cast to List: any non-List emission throws ClassCastException. The result is whatever
   * getPicUrl returns.
   */
  @Override public Object call(Object items) {
    return activity.getPicUrl((List) items);
  }
}
