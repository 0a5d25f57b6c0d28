/*
 * Click listener that forwards each click, with its view, to Activity_detail.onBackClick;
 * instances are built only through create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class DetailDClick implements View.OnClickListener {
  private final Activity_detail activity;

  private DetailDClick(Activity_detail activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onBackClick(view);
  }

  public static View.OnClickListener create(Activity_detail activity) {
    return new DetailDClick(activity);
  }
}
