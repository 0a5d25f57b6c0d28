/*
 * Click listener for the collection screen that ties one Activity_my_collction to one
 * MyClectionAdapter.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

import com.obvelix.garsalor.presentation.adapter.MyClectionAdapter;

/**
 * Captures the adapter at creation and forwards it, with the clicked view, to toggleEditMode.
 */
final class MyCollectionClickListener implements View.OnClickListener {
  private final Activity_my_collction activity;
  private final MyClectionAdapter adapter;

  /**
   * Private, so create is the only way to build one. Each call yields a separate instance with its
   * own captured pair.
   */
  private MyCollectionClickListener(Activity_my_collction activity, com.obvelix.garsalor.presentation.adapter.MyClectionAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  @Override public void onClick(android.view.View view) {
    activity.toggleEditMode(adapter, view);
  }

  public static View.OnClickListener create(Activity_my_collction activity, com.obvelix.garsalor.presentation.adapter.MyClectionAdapter adapter) {
    return new MyCollectionClickListener(activity, adapter);
  }
}
