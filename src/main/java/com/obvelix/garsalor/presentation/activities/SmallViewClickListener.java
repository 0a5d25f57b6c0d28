/*
 * Forwards a click to Activity_small.openLogin with the clicked view, keeping only the activity
 * reference.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class SmallViewClickListener implements View.OnClickListener {
  private final Activity_small activity;

  private SmallViewClickListener(Activity_small activity) {
    this.activity = activity;
  }

  public static View.OnClickListener getInstance(Activity_small activity) {
    // Each call returns a new listener.
    return new SmallViewClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.openLogin(view);
  }
}
