/*
 * Sends each click to UserInfoActivity.onSexualClick and passes the clicked view along.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onSexualClick(view);
  }

  /**
   * Returns a new listener bound to the given activity on every call.
   */
  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoClickListener(activity);
  }
}
