/*
 * Forwards check-state changes of a compound button to Activity_single_edit.onOrgChecked, passing
 * the button and its new checked value.
 */
package com.obvelix.garsalor.presentation.activities;

import android.widget.CompoundButton;

final class SingleEditCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  private final Activity_single_edit activity;

  private SingleEditCheckedChangeListener(Activity_single_edit activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener getInstance(Activity_single_edit activity) {
    return new SingleEditCheckedChangeListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Differs from SingleEditCheckedListener only in the handler it reaches, which is
    // onPersonChecked there.
    activity.onOrgChecked(button, isChecked);
  }
}
