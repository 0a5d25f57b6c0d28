/*
 * Adapts a UserInfoActivity to View.OnClickListener so that every click, with its view, goes to
 * the activity's onChangePswClick.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoPhotoClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoPhotoClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onChangePswClick(view);
  }

  /**
   * Only way to construct one, because the constructor is private.
   */
  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoPhotoClickListener(activity);
  }
}
