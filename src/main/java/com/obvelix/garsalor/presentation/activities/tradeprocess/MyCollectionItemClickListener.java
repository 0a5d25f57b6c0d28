/*
 * Click listener that passes a MyClectionAdapter and a list captured at creation, plus the clicked
 * view, to showDeleteConfirm of Activity_my_collction.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

import com.obvelix.garsalor.presentation.adapter.MyClectionAdapter;

import java.util.List;

final class MyCollectionItemClickListener implements View.OnClickListener {
  private final Activity_my_collction activity;
  private final MyClectionAdapter adapter;
  /**
   * Held by reference, so showDeleteConfirm receives the list's contents as they are at click
   * time, not as they were at creation.
   */
  private final List list;

  private MyCollectionItemClickListener(Activity_my_collction activity, com.obvelix.garsalor.presentation.adapter.MyClectionAdapter adapter,
      List list) {
    this.activity = activity;
    this.adapter = adapter;
    this.list = list;
  }

  @Override public void onClick(android.view.View view) {
    activity.showDeleteConfirm(adapter, list, view);
  }

  public static View.OnClickListener create(Activity_my_collction activity, com.obvelix.garsalor.presentation.adapter.MyClectionAdapter adapter,
      List list) {
    return new MyCollectionItemClickListener(activity, adapter, list);
  }
}
