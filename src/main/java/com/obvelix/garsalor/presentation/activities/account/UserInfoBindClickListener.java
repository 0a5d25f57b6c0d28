/*
 * Sends each click to UserInfoActivity.clearNickname and passes the clicked view along.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoBindClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoBindClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.clearNickname(view);
  }

  /**
   * Returns a new listener bound to the given activity on every call.
   */
  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoBindClickListener(activity);
  }
}
