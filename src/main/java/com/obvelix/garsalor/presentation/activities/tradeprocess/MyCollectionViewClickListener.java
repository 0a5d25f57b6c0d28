/*
 * View click listener for the collection screen that routes each click, with its view, to
 * Activity_my_collction.onShopMallClick. Each call to create returns a new instance bound to the
 * activity passed in.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class MyCollectionViewClickListener implements View.OnClickListener {
   private final Activity_my_collction activity;

   private MyCollectionViewClickListener(Activity_my_collction activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_my_collction activity) {
      return new MyCollectionViewClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_my_collction activity) {
      return new MyCollectionViewClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      this.activity.onShopMallClick(view);
   }
}
