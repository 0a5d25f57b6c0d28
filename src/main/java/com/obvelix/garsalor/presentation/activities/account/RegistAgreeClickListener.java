package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * Forwards the click and its view to the activity's agreement handler.
 * Holds a strong reference to the activity.
 */
final class RegistAgreeClickListener implements View.OnClickListener {
  private final RegistActivity activity;

  private RegistAgreeClickListener(RegistActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RegistActivity activity) {
    return new RegistAgreeClickListener(activity);
  }

  private static View.OnClickListener createDefault(RegistActivity activity) {
    return new RegistAgreeClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onAgreeClick(view);
  }
}
