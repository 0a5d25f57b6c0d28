/*
 * Action1 that displays each emitted CourierBean through Activity_single_bill.showCourier on the
 * activity captured at creation.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CourierBean;

import rx.functions.Action1;

final class SingleBillCourierAction implements Action1 {
   private final Activity_single_bill activity;

   private SingleBillCourierAction(Activity_single_bill activity) {
      this.activity = activity;
   }

   public static Action1 create(Activity_single_bill activity) {
      return new SingleBillCourierAction(activity);
   }

   private static Action1 createPrivate(Activity_single_bill activity) {
      return new SingleBillCourierAction(activity);
   }

   @Override
   public void call(Object value) {
      // Emissions that are neither a CourierBean nor null throw ClassCastException here.
      this.activity.showCourier((CourierBean)value);
   }
}
