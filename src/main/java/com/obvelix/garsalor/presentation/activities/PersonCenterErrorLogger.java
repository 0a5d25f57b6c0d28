/*
 * Stateless Rx action kept as a single shared instance from getInstance; it casts each value to
 * Throwable and passes it to Activity_person_center.ignoreError.
 */
package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class PersonCenterErrorLogger implements Action1 {
  private static final PersonCenterErrorLogger INSTANCE = new PersonCenterErrorLogger();

  private PersonCenterErrorLogger() {
  }

  @Override public void call(Object value) {
    // A value that is not a Throwable throws ClassCastException here.
    Activity_person_center.ignoreError((Throwable) value);
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }
}
