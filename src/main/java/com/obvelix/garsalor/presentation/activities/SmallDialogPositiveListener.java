/*
 * Dialog button listener that hands its captured Action1, the dialog and the pressed button id to
 * the static Activity_small.onUpdateConfirm.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.DialogInterface;

import rx.functions.Action1;

final class SmallDialogPositiveListener implements DialogInterface.OnClickListener {
  private final Action1 action;

  private SmallDialogPositiveListener(Action1 action) {
    this.action = action;
  }

  public static DialogInterface.OnClickListener getInstance(Action1 action) {
    return new SmallDialogPositiveListener(action);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // This is a static call, so the listener holds no activity instance.
    Activity_small.onUpdateConfirm(this.action, dialog, which);
  }
}
