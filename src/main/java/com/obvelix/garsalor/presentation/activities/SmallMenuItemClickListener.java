/*
 * Adapts the item click callback to Activity_small.onMenuItemClick, narrowing the holder to
 * MainMenuAdapter.CViewHolder on the way.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.garsalor.presentation.adapter.MainMenuAdapter;
import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

final class SmallMenuItemClickListener implements ItemClickListener {
  private final Activity_small activity;

  private SmallMenuItemClickListener(Activity_small activity) {
    this.activity = activity;
  }

  public static ItemClickListener getInstance(Activity_small activity) {
    return new SmallMenuItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, int position, RecyclerView.ViewHolder holder) {
    // The cast requires that this listener be attached only where holders are
    // MainMenuAdapter.CViewHolder; any other holder type throws ClassCastException here.
    activity.onMenuItemClick(view, position, (MainMenuAdapter.CViewHolder) holder);
  }
}
