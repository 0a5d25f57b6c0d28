/*
 * Routes clicks to LoginActivity.onWechatLoginClick along with the clicked view; create is the
 * public factory because the constructor is private.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class LoginWechatClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginWechatClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginWechatClickListener(activity);
  }

  private static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginWechatClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Each tap is forwarded at once with no debounce, so repeated taps reach the activity as
    // separate calls.
    activity.onWechatLoginClick(view);
  }
}
