/*
 * Action1 for the single-bill screen that takes each emitted DefaultAddressBean and displays it
 * through Activity_single_bill.showAddress.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.DefaultAddressBean;

import rx.functions.Action1;

final class SingleBillAddressAction implements Action1 {
   private final Activity_single_bill activity;

   private SingleBillAddressAction(Activity_single_bill activity) {
      this.activity = activity;
   }

   public static Action1 create(Activity_single_bill activity) {
      return new SingleBillAddressAction(activity);
   }

   private static Action1 createPrivate(Activity_single_bill activity) {
      return new SingleBillAddressAction(activity);
   }

   @Override
   public void call(Object value) {
      // Any other emitted type fails this cast, so the source stream should emit only
      // DefaultAddressBean or null.
      this.activity.showAddress((DefaultAddressBean)value);
   }
}
