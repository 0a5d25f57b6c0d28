/*
 * Bridges a view click to LoginActivity.onForgetPswClick and passes the clicked view through.
 * Instances come only from the static factories, because the constructor is private.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * No debouncing here, unlike ForgetPswClickListener2, so each rapid tap calls
 * onForgetPswClick again.
 */
final class LoginForgetPswClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginForgetPswClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a new listener bound to the given activity. A null activity is stored unchecked and
   * throws only when a click arrives.
   */
  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginForgetPswClickListener(activity);
  }

  private static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginForgetPswClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onForgetPswClick(view);
  }
}
