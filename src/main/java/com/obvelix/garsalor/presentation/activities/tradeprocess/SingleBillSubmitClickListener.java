/*
 * View click listener that forwards each click, with the clicked view, to
 * Activity_single_bill.onBackClick. Each call to create returns a new instance holding a strong
 * reference to the activity passed in.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class SingleBillSubmitClickListener implements View.OnClickListener {
   private final Activity_single_bill activity;

   private SingleBillSubmitClickListener(Activity_single_bill activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_single_bill activity) {
      return new SingleBillSubmitClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_single_bill activity) {
      return new SingleBillSubmitClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackClick(view);
   }
}
