/*
 * Pull-to-refresh listener for the collection screen. Each refresh gesture calls
 * Activity_my_collction.reloadCollection on the captured activity.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyCollectionRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
   private final Activity_my_collction activity;

   private MyCollectionRefreshListener(Activity_my_collction activity) {
      this.activity = activity;
   }

   public static SwipeRefreshLayout.OnRefreshListener create(Activity_my_collction activity) {
      return new MyCollectionRefreshListener(activity);
   }

   private static SwipeRefreshLayout.OnRefreshListener createPrivate(Activity_my_collction activity) {
      return new MyCollectionRefreshListener(activity);
   }

   @Override
   public void onRefresh() {
      // The refreshing indicator is not touched here, so stopping it is left to reloadCollection
      // or to what that method triggers.
      this.activity.reloadCollection();
   }
}
