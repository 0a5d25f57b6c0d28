/*
 * Routes a click to Activity_single_edit.onBackClicked with the clicked view, holding only the
 * activity reference.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class SingleEditClickListener implements View.OnClickListener {
  private final Activity_single_edit activity;

  private SingleEditClickListener(Activity_single_edit activity) {
    this.activity = activity;
  }

  /**
   * Each call builds a new listener bound to the given activity.
   */
  public static View.OnClickListener getInstance(Activity_single_edit activity) {
    return new SingleEditClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackClicked(view);
  }
}
