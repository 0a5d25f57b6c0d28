package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoSaveClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoSaveClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Static call: the captured activity is passed explicitly, together with the tapped view.
    UserInfoActivity.onBackClick(activity, view);
  }

  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoSaveClickListener(activity);
  }
}
