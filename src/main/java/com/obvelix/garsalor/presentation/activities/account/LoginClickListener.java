/*
 * Builds click listeners that each hold one LoginActivity. The constructor is private, so
 * instances come only from the static factories.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * Routes clicks to LoginActivity.onCloseClick. Each instance holds a strong reference
 * to the activity.
 */
final class LoginClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginClickListener(activity);
  }

  /**
   * Gives the same result as create, but being private it can be called only from inside this
   * class.
   */
  private static View.OnClickListener createDefault(LoginActivity activity) {
    return new LoginClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    this.activity.onCloseClick(view);
  }
}
