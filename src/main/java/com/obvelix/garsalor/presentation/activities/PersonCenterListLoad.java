/*
 * Rx action bound to one Activity_person_center that casts each emitted value to a List and passes
 * it to updateUncommentBadge.
 */
package com.obvelix.garsalor.presentation.activities;

import java.util.List;

import rx.functions.Action1;

final class PersonCenterListLoad implements Action1 {
  private final Activity_person_center activity;

  private PersonCenterListLoad(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void call(Object value) {
    // The cast checks only for List, so element types are not checked here.
    activity.updateUncommentBadge((List<?>) value);
  }

  public static Action1 create(Activity_person_center activity) {
    return new PersonCenterListLoad(activity);
  }
}
