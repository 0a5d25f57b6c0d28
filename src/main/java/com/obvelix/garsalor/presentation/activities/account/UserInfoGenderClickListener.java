/*
 * Adapts a UserInfoActivity to View.OnClickListener so that every click, with its view, goes to
 * the activity's onHeadIconClick.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoGenderClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoGenderClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onHeadIconClick(view);
  }

  /**
   * Only way to construct one, because the constructor is private.
   */
  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoGenderClickListener(activity);
  }
}
