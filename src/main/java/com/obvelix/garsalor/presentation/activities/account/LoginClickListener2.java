/*
 * Wraps LoginActivity.onClearMobileClick as a View.OnClickListener. create is the public entry
 * point, and the listener holds the activity strongly for as long as the view keeps it.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * Sends every click on the bound view to LoginActivity.onClearMobileClick, passing the view
 * unchanged.
 */
final class LoginClickListener2 implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginClickListener2(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call allocates a new listener rather than sharing one.
   */
  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginClickListener2(activity);
  }

  private static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginClickListener2(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onClearMobileClick(view);
  }
}
