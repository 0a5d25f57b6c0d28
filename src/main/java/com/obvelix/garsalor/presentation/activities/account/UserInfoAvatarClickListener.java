package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoAvatarClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoAvatarClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    // Calls a static entry point with the activity as its first argument, not an instance method.
    UserInfoActivity.onExitClick(activity, view);
  }

  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoAvatarClickListener(activity);
  }
}
