package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

/**
 * Delegates clicks to onRegistClick; keeps a strong activity reference for as long as the view
 * holds this listener.
 */
final class LoginRegisterClickListener implements View.OnClickListener {
  private final LoginActivity activity;

  private LoginRegisterClickListener(LoginActivity activity) {
    this.activity = activity;
  }

  public static View.OnClickListener create(LoginActivity activity) {
    return new LoginRegisterClickListener(activity);
  }

  private static View.OnClickListener newInstance(LoginActivity activity) {
    return new LoginRegisterClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onRegistClick(view);
  }
}
