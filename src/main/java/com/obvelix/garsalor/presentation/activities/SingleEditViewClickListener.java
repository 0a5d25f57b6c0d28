/*
 * Routes a click to Activity_single_edit.onSubmitClicked with the clicked view, holding only the
 * activity reference.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class SingleEditViewClickListener implements View.OnClickListener {
  private final Activity_single_edit activity;

  private SingleEditViewClickListener(Activity_single_edit activity) {
    this.activity = activity;
  }

  public static View.OnClickListener getInstance(Activity_single_edit activity) {
    return new SingleEditViewClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    // Unlike SingleEditClickListener, this reaches the submit handler rather than the back
    // handler.
    activity.onSubmitClicked(view);
  }
}
