/*
 * Relays pager page changes to Activity_small.onPageChanged, adding the list captured at creation
 * to the old and new positions.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;

import java.util.List;

final class SmallPageChangeListener implements RecyclerViewPager.OnPageChangeListener {
  private final Activity_small activity;

  /**
   * The reference is kept, so any later changes the caller makes to this list are seen on each
   * callback.
   */
  private final List list;

  private SmallPageChangeListener(Activity_small activity, List list) {
    this.activity = activity;
    this.list = list;
  }

  public static RecyclerViewPager.OnPageChangeListener getInstance(Activity_small activity, List list) {
    return new SmallPageChangeListener(activity, list);
  }

  @Override
  public void onPageChanged(int oldPosition, int newPosition) {
    activity.onPageChanged(list, oldPosition, newPosition);
  }
}
