package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * Forwards a click to onSmallActivityClick; each create call returns a new listener bound to that
 * activity.
 */
final class LoginSubmitClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginSubmitClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginSubmitClickListener(activity);
  }

  private static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginSubmitClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSmallActivityClick(view);
  }
}
