/*
 * Sends each click to UserInfoActivity.onBackClick and passes the clicked view along.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoSaveClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoSaveClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBackClick(view);
  }

  /**
   * Returns a new listener bound to the given activity on every call.
   */
  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoSaveClickListener(activity);
  }
}
