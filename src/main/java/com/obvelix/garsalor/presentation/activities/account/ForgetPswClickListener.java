/*
 * Sends each click to ForgetPswActivity.onClearSmsClick and hands over the clicked view.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class ForgetPswClickListener implements View.OnClickListener {
  private final ForgetPswActivity activity;

  private ForgetPswClickListener(ForgetPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onClearSmsClick(view);
  }

  /**
   * Returns a new listener bound to the given activity each time it is called.
   */
  public static View.OnClickListener of(ForgetPswActivity activity) {
    return new ForgetPswClickListener(activity);
  }
}
