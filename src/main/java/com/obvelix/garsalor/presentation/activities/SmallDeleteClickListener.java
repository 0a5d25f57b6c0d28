package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Click listener that calls onLogoClick (reloads the pages) with the clicked view.
 */
final class SmallDeleteClickListener implements View.OnClickListener {
  private final Activity_small activity;

  private SmallDeleteClickListener(Activity_small activity) {
    this.activity = activity;
  }

  public static View.OnClickListener getInstance(Activity_small activity) {
    return new SmallDeleteClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onLogoClick(view);
  }
}
