/*
 * Forwards check-state changes of a compound button to Activity_single_edit.onPersonChecked,
 * passing the button and its new checked value.
 */
package com.obvelix.garsalor.presentation.activities;

import android.widget.CompoundButton;

final class SingleEditCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final Activity_single_edit activity;

  private SingleEditCheckedListener(Activity_single_edit activity) {
    this.activity = activity;
  }

  public static CompoundButton.OnCheckedChangeListener getInstance(Activity_single_edit activity) {
    return new SingleEditCheckedListener(activity);
  }

  @Override
  public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    // Mirror of SingleEditCheckedChangeListener, which routes the same arguments to onOrgChecked
    // instead.
    activity.onPersonChecked(button, isChecked);
  }
}
