package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class PersonCenterClickListener implements View.OnClickListener {
  private final Activity_person_center activity;

  private PersonCenterClickListener(Activity_person_center activity) {
    this.activity = activity;
  }

  public static View.OnClickListener of(Activity_person_center activity) {
    return new PersonCenterClickListener(activity);
  }

  private static View.OnClickListener wrap(Activity_person_center activity) {
    return new PersonCenterClickListener(activity);
  }

  /**
   * Sends every click to Activity_person_center.onUnsendClick. The listener holds a strong reference to
   * the activity for its whole life.
   */
  @Override public void onClick(View view) {
    activity.onUnsendClick(view);
  }
}
