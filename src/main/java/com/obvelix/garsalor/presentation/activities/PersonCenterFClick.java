/*
 * Click listener bound to one Activity_person_center that forwards every click, with its view, to
 * onUnpayClick; instances are built only through create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class PersonCenterFClick implements View.OnClickListener {
  private final Activity_person_center activity;

  private PersonCenterFClick(Activity_person_center activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onUnpayClick(view);
  }

  public static View.OnClickListener create(Activity_person_center activity) {
    return new PersonCenterFClick(activity);
  }
}
