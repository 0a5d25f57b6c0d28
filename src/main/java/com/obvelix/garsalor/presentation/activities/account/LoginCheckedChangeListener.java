/*
 * Adapts a compound button's checked-state callback to LoginActivity.onPswVisibilityChanged, so
 * that handler can be passed to setOnCheckedChangeListener through the static create factory.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.widget.CompoundButton;

/**
 * Forwards both the toggled button and its new checked state to LoginActivity.onPswVisibilityChanged.
 */
final class LoginCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final LoginActivity activity;

  private LoginCheckedChangeListener(LoginActivity activity) {
    this.activity = activity;
  }

  /**
   * Returns a fresh listener on each call; the constructor is private, so the static factories are
   * the only way to build one.
   */
  public static CompoundButton.OnCheckedChangeListener create(LoginActivity activity) {
    return new LoginCheckedChangeListener(activity);
  }

  private static CompoundButton.OnCheckedChangeListener newInstance(LoginActivity activity) {
    return new LoginCheckedChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    activity.onPswVisibilityChanged(button, isChecked);
  }
}
