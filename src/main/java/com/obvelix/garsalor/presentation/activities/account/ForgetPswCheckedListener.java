/*
 * Forwards each checked-state change of a CompoundButton to the activity's
 * onPasswordVisibilityChanged, passing the button and its new state unchanged.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.widget.CompoundButton;

final class ForgetPswCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final ForgetPswActivity activity;

  private ForgetPswCheckedListener(ForgetPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    activity.onPasswordVisibilityChanged(buttonView, isChecked);
  }

  /**
   * The constructor is private, so listeners are built only here, and each one holds its activity
   * for as long as the listener lives.
   */
  public static CompoundButton.OnCheckedChangeListener of(ForgetPswActivity activity) {
    return new ForgetPswCheckedListener(activity);
  }
}
