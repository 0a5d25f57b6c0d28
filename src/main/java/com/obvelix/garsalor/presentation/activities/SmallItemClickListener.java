/*
 * Adapts the adapter-level ItemClickListener callback to Activity_small.onPagerItemClick, passing
 * the clicked view, its adapter position and the view holder unchanged.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

final class SmallItemClickListener implements ItemClickListener {
  private final Activity_small activity;

  private SmallItemClickListener(Activity_small activity) {
    this.activity = activity;
  }

  public static ItemClickListener getInstance(Activity_small activity) {
    return new SmallItemClickListener(activity);
  }

  @Override
  public void onItemClick(View view, int position, RecyclerView.ViewHolder holder) {
    // The holder stays a generic RecyclerView.ViewHolder, without the cast that
    // SmallMenuItemClickListener performs.
    activity.onPagerItemClick(view, position, holder);
  }
}
