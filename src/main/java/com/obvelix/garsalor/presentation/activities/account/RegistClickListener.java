/*
 * Sends each click to RegistActivity.onNextStepClicked and passes the clicked view along.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class RegistClickListener implements View.OnClickListener {
  private final RegistActivity activity;

  private RegistClickListener(RegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onNextStepClicked(view);
  }

  /**
   * Returns a new listener bound to the given activity on every call.
   */
  public static View.OnClickListener of(RegistActivity activity) {
    return new RegistClickListener(activity);
  }
}
