/*
 * Action1 that pairs a fixed string with a RegistActivity. Each emitted item is cast to String and
 * passed to checkSmsCode together with that string, the fixed value first.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Action1;

final class RegistStringAction implements Action1 {
  private final RegistActivity activity;
  private final String value;

  private RegistStringAction(RegistActivity activity, String value) {
    this.activity = activity;
    this.value = value;
  }

  public static Action1 create(RegistActivity activity, String value) {
    return new RegistStringAction(activity, value);
  }

  private static Action1 createDefault(RegistActivity activity, String value) {
    return new RegistStringAction(activity, value);
  }

  @Override
  public void call(Object o) {
    // An item that is not a String fails the cast with a ClassCastException before checkSmsCode is
    // reached.
    activity.checkSmsCode(value, (String) o);
  }
}
