package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * Forwards the click and its view to the activity's login-link handler.
 * Holds a strong reference to the activity.
 */
final class RegistLoginClickListener implements View.OnClickListener {
  private final RegistActivity activity;

  private RegistLoginClickListener(RegistActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(RegistActivity activity) {
    return new RegistLoginClickListener(activity);
  }

  private static View.OnClickListener createDefault(RegistActivity activity) {
    return new RegistLoginClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onLoginClick(view);
  }
}
