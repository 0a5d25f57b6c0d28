/*
 * Forwards a click to Activity_small.onCloseButtonClick with the clicked view; the class keeps
 * only the activity reference.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class SmallCallClickListener implements View.OnClickListener {
  private final Activity_small activity;

  private SmallCallClickListener(Activity_small activity) {
    this.activity = activity;
  }

  /**
   * Returns a new instance on each call.
   */
  public static View.OnClickListener getInstance(Activity_small activity) {
    return new SmallCallClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onCloseButtonClick(view);
  }
}
