/*
 * Checked-change listener that passes a list and a MyClectionAdapter captured at creation, plus
 * the toggled button and its new state, to selectAll of Activity_my_collction.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.widget.CompoundButton;

import com.obvelix.garsalor.presentation.adapter.MyClectionAdapter;

import java.util.List;

final class MyCollectionCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final Activity_my_collction activity;
  /**
   * A raw List held by reference, not copied, so selectAll sees any later changes made to that
   * same list object.
   */
  private final List list;
  private final MyClectionAdapter adapter;

  private MyCollectionCheckedListener(Activity_my_collction activity, List list, com.obvelix.garsalor.presentation.adapter.MyClectionAdapter adapter) {
    this.activity = activity;
    this.list = list;
    this.adapter = adapter;
  }

  @Override public void onCheckedChanged(android.widget.CompoundButton button, boolean isChecked) {
    activity.selectAll(list, adapter, button, isChecked);
  }

  public static CompoundButton.OnCheckedChangeListener create(Activity_my_collction activity, List list, com.obvelix.garsalor.presentation.adapter.MyClectionAdapter adapter) {
    return new MyCollectionCheckedListener(activity, list, adapter);
  }
}
