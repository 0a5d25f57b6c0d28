package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class ForgetPswClickListener implements View.OnClickListener {
  private final ForgetPswActivity activity;

  private ForgetPswClickListener(ForgetPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // onClearSmsClick is static, so the activity captured at creation is passed in as an argument.
    ForgetPswActivity.onClearSmsClick(activity, view);
  }

  public static View.OnClickListener of(ForgetPswActivity activity) {
    return new ForgetPswClickListener(activity);
  }
}
