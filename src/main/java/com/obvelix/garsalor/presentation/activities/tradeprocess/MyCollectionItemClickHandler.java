/*
 * Bridges MyClectionAdapter item clicks to one Activity_my_collction chosen at creation. No range
 * check happens here: the position is exactly what the adapter reports, so openDetail must cope
 * with any value it receives.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.garsalor.presentation.adapter.MyClectionAdapter;

/**
 * Adapter item-click callback for the collection screen; holds the activity so its
 * openDetail receives the clicked position.
 */
final class MyCollectionItemClickHandler implements MyClectionAdapter.ItemClickListener {
   private final Activity_my_collction activity;

   private MyCollectionItemClickHandler(Activity_my_collction activity) {
      this.activity = activity;
   }

   public static MyClectionAdapter.ItemClickListener create(Activity_my_collction activity) {
      return new MyCollectionItemClickHandler(activity);
   }

   private static MyClectionAdapter.ItemClickListener createPrivate(Activity_my_collction activity) {
      return new MyCollectionItemClickHandler(activity);
   }

   @Override
   public void onItemClick(int position) {
      this.activity.openDetail(position);
   }
}
