/*
 * Forwards each DialogInterface click to UserInfoActivity.onLogoutConfirmed, passing the dialog
 * and the which value.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.content.DialogInterface;

final class UserInfoDialogListener implements DialogInterface.OnClickListener {
  private final UserInfoActivity activity;

  private UserInfoDialogListener(UserInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // For button dialogs, which is a negative constant such as BUTTON_POSITIVE. For list items it
    // is the item index.
    activity.onLogoutConfirmed(dialog, which);
  }

  public static DialogInterface.OnClickListener of(UserInfoActivity activity) {
    return new UserInfoDialogListener(activity);
  }
}
