/*
 * Forwards a click to Activity_small.onBackButtonClick, passing the clicked view along.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class SmallClickListener implements View.OnClickListener {
  private final Activity_small activity;

  private SmallClickListener(Activity_small activity) {
    this.activity = activity;
  }

  /**
   * Returns a new listener on each call, bound to the given activity.
   */
  public static View.OnClickListener getInstance(Activity_small activity) {
    return new SmallClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackButtonClick(view);
  }
}
