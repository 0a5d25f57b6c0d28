package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Click listener that routes to the static onUncommentClick handler, passing the activity and the
 * clicked view.
 */
final class PersonCenterAvatarClick implements View.OnClickListener {
  private final Activity_person_center activity;

  private PersonCenterAvatarClick(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    Activity_person_center.onUncommentClick(activity, view);
  }

  public static View.OnClickListener create(Activity_person_center activity) {
    return new PersonCenterAvatarClick(activity);
  }
}
