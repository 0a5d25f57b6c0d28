/*
 * Forwards each DialogInterface click to UserInfoActivity.onSexualChosen, passing the dialog and
 * the which value.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.content.DialogInterface;

final class UserInfoDialogCancelListener implements DialogInterface.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoDialogCancelListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // For list dialogs, which is the index of the tapped item. For dialog buttons it is a negative
    // BUTTON_ constant.
    activity.onSexualChosen(dialog, which);
  }

  public static DialogInterface.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoDialogCancelListener(activity);
  }
}
