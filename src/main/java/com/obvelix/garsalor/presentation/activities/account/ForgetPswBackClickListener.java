/*
 * Adapts a ForgetPswActivity to View.OnClickListener so that each click, with its view, goes to
 * the activity's onNextClick.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class ForgetPswBackClickListener implements View.OnClickListener {
  private final ForgetPswActivity activity;

  private ForgetPswBackClickListener(ForgetPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onNextClick(view);
  }

  /**
   * The constructor is private, so this factory is the only way to create one, and each call
   * builds a new instance.
   */
  public static View.OnClickListener of(ForgetPswActivity activity) {
    return new ForgetPswBackClickListener(activity);
  }
}
