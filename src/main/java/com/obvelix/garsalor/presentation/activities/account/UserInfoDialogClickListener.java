/*
 * Forwards each DialogInterface click to UserInfoActivity.onHeadIconChoice, passing the dialog and
 * the which value.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.content.DialogInterface;

final class UserInfoDialogClickListener implements DialogInterface.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoDialogClickListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // Which is the tapped item's index for a list dialog, or a negative BUTTON_ constant for a
    // dialog button.
    activity.onHeadIconChoice(dialog, which);
  }

  public static DialogInterface.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoDialogClickListener(activity);
  }
}
