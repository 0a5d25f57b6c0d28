package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Click listener that routes to the activity's onUncommentClick handler, passing the clicked
 * view.
 */
final class PersonCenterAvatarClick implements View.OnClickListener {
  private final Activity_person_center activity;

  private PersonCenterAvatarClick(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onUncommentClick(view);
  }

  public static View.OnClickListener create(Activity_person_center activity) {
    return new PersonCenterAvatarClick(activity);
  }
}
