/*
 * Action1 that passes each emitted Boolean to Activity_single_bill.onReceiptConfirmed on the
 * activity captured at creation.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

final class SingleBillToggleAction implements Action1 {
   private final Activity_single_bill activity;

   private SingleBillToggleAction(Activity_single_bill activity) {
      this.activity = activity;
   }

   public static Action1 create(Activity_single_bill activity) {
      return new SingleBillToggleAction(activity);
   }

   private static Action1 createPrivate(Activity_single_bill activity) {
      return new SingleBillToggleAction(activity);
   }

   @Override
   public void call(Object value) {
      // An emission that is not a Boolean throws ClassCastException before onReceiptConfirmed
      // runs.
      this.activity.onReceiptConfirmed((Boolean)value);
   }
}
