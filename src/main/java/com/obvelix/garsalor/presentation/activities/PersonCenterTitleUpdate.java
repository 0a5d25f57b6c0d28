/*
 * Rx action bound to one Activity_person_center that casts each emitted value to String and shows
 * it through showMessage.
 */
package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class PersonCenterTitleUpdate implements Action1 {
  private final Activity_person_center activity;

  private PersonCenterTitleUpdate(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void call(Object value) {
    activity.showMessage((String) value);
  }

  public static Action1 create(Activity_person_center activity) {
    return new PersonCenterTitleUpdate(activity);
  }
}
