/*
 * View click listener that forwards each click, with the clicked view, to
 * Activity_mybill.onBackClick. Each call to create builds a new instance holding a strong
 * reference to the given activity.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class MyBillClickListener implements View.OnClickListener {
   private final Activity_mybill activity;

   private MyBillClickListener(Activity_mybill activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_mybill activity) {
      return new MyBillClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_mybill activity) {
      return new MyBillClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackClick(view);
   }
}
