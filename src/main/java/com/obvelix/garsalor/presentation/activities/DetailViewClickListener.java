/*
 * Adapts a view click into Activity_detail.onThumbClick, carrying a position that is fixed when
 * the listener is created.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class DetailViewClickListener implements View.OnClickListener {
  private final Activity_detail activity;

  /**
   * Captured per listener, so one instance serves exactly one thumbnail index.
   */
  private final int position;

  private DetailViewClickListener(Activity_detail activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static View.OnClickListener getInstance(Activity_detail activity, int position) {
    return new DetailViewClickListener(activity, position);
  }

  @Override
  public void onClick(View view) {
    activity.onThumbClick(position, view);
  }
}
