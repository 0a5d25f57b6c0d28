package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Click listener that forwards every click, with its view, to the activity's onUnarrivedClick
 * handler.
 */
final class PersonCenterViewClick implements View.OnClickListener {
  private final Activity_person_center activity;

  private PersonCenterViewClick(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onUnarrivedClick(view);
  }

  public static View.OnClickListener create(Activity_person_center activity) {
    return new PersonCenterViewClick(activity);
  }
}
