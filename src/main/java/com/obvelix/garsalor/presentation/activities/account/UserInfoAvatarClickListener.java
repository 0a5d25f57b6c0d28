/*
 * Adapts a UserInfoActivity to View.OnClickListener so that every click, with its view, goes to
 * the activity's onExitClick.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoAvatarClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoAvatarClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onExitClick(view);
  }

  /**
   * Only way to construct one, because the constructor is private.
   */
  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoAvatarClickListener(activity);
  }
}
