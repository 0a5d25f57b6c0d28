/*
 * Dialog button listener that hands its captured Action1, the dialog and the pressed button id to
 * the static Activity_small.onInstallConfirm.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.DialogInterface;

import rx.functions.Action1;

final class SmallDialogNegativeListener implements DialogInterface.OnClickListener {
  /**
   * Supplied by the caller and passed through untouched.
   */
  private final Action1 action;

  private SmallDialogNegativeListener(Action1 action) {
    this.action = action;
  }

  public static DialogInterface.OnClickListener getInstance(Action1 action) {
    return new SmallDialogNegativeListener(action);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    Activity_small.onInstallConfirm(this.action, dialog, which);
  }
}
