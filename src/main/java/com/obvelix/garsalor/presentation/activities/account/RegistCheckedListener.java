package com.obvelix.garsalor.presentation.activities.account;

import android.widget.CompoundButton;

final class RegistCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final RegistActivity activity;

  private RegistCheckedListener(RegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // The static helper takes the activity explicitly; the button and its new checked state pass
    // through unchanged.
    RegistActivity.togglePasswordVisibility(activity, buttonView, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener of(RegistActivity activity) {
    return new RegistCheckedListener(activity);
  }
}
