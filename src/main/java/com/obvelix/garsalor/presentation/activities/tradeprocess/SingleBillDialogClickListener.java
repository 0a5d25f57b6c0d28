/*
 * Dialog button listener that passes the dialog and the pressed button code to
 * Activity_single_bill.confirmReceipt.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.DialogInterface;

final class SingleBillDialogClickListener implements DialogInterface.OnClickListener {
   private final Activity_single_bill activity;

   private SingleBillDialogClickListener(Activity_single_bill activity) {
      this.activity = activity;
   }

   public static DialogInterface.OnClickListener create(Activity_single_bill activity) {
      return new SingleBillDialogClickListener(activity);
   }

   private static DialogInterface.OnClickListener createPrivate(Activity_single_bill activity) {
      return new SingleBillDialogClickListener(activity);
   }

   @Override
   public void onClick(DialogInterface dialog, int which) {
      // The button code is not filtered here, so confirmReceipt receives the code of whichever
      // dialog button this listener is attached to and must choose what to do for each.
      this.activity.confirmReceipt(dialog, which);
   }
}
