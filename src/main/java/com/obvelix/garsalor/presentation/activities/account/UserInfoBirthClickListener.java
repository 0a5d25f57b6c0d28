/*
 * Adapts a UserInfoActivity to View.OnClickListener so that every click, with its view, goes to
 * the activity's onBirthdayClick.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

final class UserInfoBirthClickListener implements View.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoBirthClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View view) {
    activity.onBirthdayClick(view);
  }

  /**
   * Only way to construct one, because the constructor is private.
   */
  public static View.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoBirthClickListener(activity);
  }
}
