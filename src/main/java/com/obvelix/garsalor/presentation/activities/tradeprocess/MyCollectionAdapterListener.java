/*
 * Selection listener that, on each selection change, passes a MyClectionAdapter captured at
 * creation to updateDeleteCount of Activity_my_collction.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.garsalor.presentation.adapter.MyClectionAdapter;

final class MyCollectionAdapterListener implements MyClectionAdapter.SelectionChangedListener {
  private final Activity_my_collction activity;
  private final MyClectionAdapter adapter;

  private MyCollectionAdapterListener(Activity_my_collction activity, com.obvelix.garsalor.presentation.adapter.MyClectionAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  /**
   * The callback carries no arguments, so the stored adapter is the only data passed on to
   * updateDeleteCount.
   */
  @Override public void onSelectionChanged() {
    activity.updateDeleteCount(adapter);
  }

  public static MyClectionAdapter.SelectionChangedListener create(Activity_my_collction activity,
      com.obvelix.garsalor.presentation.adapter.MyClectionAdapter adapter) {
    return new MyCollectionAdapterListener(activity, adapter);
  }
}
