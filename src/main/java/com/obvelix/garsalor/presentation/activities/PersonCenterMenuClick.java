package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Click listener that routes to the activity's onAddressManageClick handler, passing the clicked
 * view.
 */
final class PersonCenterMenuClick implements View.OnClickListener {
  private final Activity_person_center activity;

  private PersonCenterMenuClick(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onAddressManageClick(view);
  }

  public static View.OnClickListener create(Activity_person_center activity) {
    return new PersonCenterMenuClick(activity);
  }
}
