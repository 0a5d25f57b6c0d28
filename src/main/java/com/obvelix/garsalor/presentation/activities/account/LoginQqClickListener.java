/*
 * Routes clicks on the bound view to LoginActivity.onQqLoginClick and forwards the view unchanged.
 * It holds the activity strongly while the view keeps the listener.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class LoginQqClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginQqClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginQqClickListener(activity);
  }

  private static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginQqClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // There is no debouncing, so each tap calls onQqLoginClick again.
    activity.onQqLoginClick(view);
  }
}
