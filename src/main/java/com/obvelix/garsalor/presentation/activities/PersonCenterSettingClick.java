package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Click listener that routes to the activity's onMyCollectionClick handler, passing the clicked
 * view.
 */
final class PersonCenterSettingClick implements View.OnClickListener {
  private final Activity_person_center activity;

  private PersonCenterSettingClick(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onMyCollectionClick(view);
  }

  public static View.OnClickListener create(Activity_person_center activity) {
    return new PersonCenterSettingClick(activity);
  }
}
