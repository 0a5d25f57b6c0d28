/*
 * Adapts a ForgetPswActivity to View.OnClickListener so that every click, with its view, goes to
 * the activity's onBackIconClick.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class ForgetPswSubmitClickListener implements View.OnClickListener {
  private final ForgetPswActivity activity;

  private ForgetPswSubmitClickListener(ForgetPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackIconClick(view);
  }

  /**
   * Only way to construct one, because the constructor is private.
   */
  public static View.OnClickListener of(ForgetPswActivity activity) {
    return new ForgetPswSubmitClickListener(activity);
  }
}
