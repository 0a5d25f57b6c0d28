/*
 * Click listener bound to one Activity_person_center that forwards every click, with its view, to
 * onUserInfoClick; instances are built only through create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class PersonCenterHClick implements View.OnClickListener {
  private final Activity_person_center activity;

  private PersonCenterHClick(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onUserInfoClick(view);
  }

  public static View.OnClickListener create(Activity_person_center activity) {
    return new PersonCenterHClick(activity);
  }
}
