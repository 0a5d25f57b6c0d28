/*
 * View click listener that routes every click on its view to
 * Activity_single_bill.onConfirmArrivedClick, passing the clicked view. Each call to create binds
 * a new instance to the given activity, which it keeps reachable.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class SingleBillCancelClickListener implements View.OnClickListener {
   private final Activity_single_bill activity;

   private SingleBillCancelClickListener(Activity_single_bill activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_single_bill activity) {
      return new SingleBillCancelClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_single_bill activity) {
      return new SingleBillCancelClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      this.activity.onConfirmArrivedClick(view);
   }
}
