/*
 * Adapts LoginActivity.onSinaLoginClick to the View.OnClickListener interface, so that handler can
 * be attached to a view through create.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * Undebounced listener; each tap reaches onSinaLoginClick, so duplicate taps are not filtered
 * here.
 */
final class LoginWeiboClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginWeiboClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new listener; the activity reference is stored without a null check and
   * used on every click.
   */
  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginWeiboClickListener(activity);
  }

  private static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginWeiboClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onSinaLoginClick(view);
  }
}
