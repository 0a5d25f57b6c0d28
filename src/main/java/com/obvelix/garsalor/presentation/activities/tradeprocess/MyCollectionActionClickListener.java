/*
 * View click listener that sends each click to Activity_my_collction.onBackClick with the clicked
 * view. Each instance keeps the activity it was created for reachable for as long as the listener
 * is held.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class MyCollectionActionClickListener implements View.OnClickListener {
   private final Activity_my_collction activity;

   private MyCollectionActionClickListener(Activity_my_collction activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_my_collction activity) {
      return new MyCollectionActionClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_my_collction activity) {
      return new MyCollectionActionClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackClick(view);
   }
}
