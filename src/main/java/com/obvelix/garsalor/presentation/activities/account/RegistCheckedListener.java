/*
 * Listens for checked-state changes on a CompoundButton and sends each one to
 * RegistActivity.togglePasswordVisibility.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.widget.CompoundButton;

final class RegistCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final RegistActivity activity;

  private RegistCheckedListener(RegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The button and its new checked state pass through unchanged.
    activity.togglePasswordVisibility(buttonView, isChecked);
  }

  /**
   * The constructor is private, so this is the only way to build one, and each instance keeps a
   * reference to its activity.
   */
  public static CompoundButton.OnCheckedChangeListener of(RegistActivity activity) {
    return new RegistCheckedListener(activity);
  }
}
