/*
 * Turns a RecyclerView item click into onItemClick on Fragment_main_vertical. The call carries the
 * list captured at creation, plus the clicked view, position and holder.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.garsalor.presentation.adapter.MainPagerHorizonAdapter;
import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

import java.util.List;

final class MainVerticalHorizonClickListener implements ItemClickListener {
  private final Fragment_main_vertical fragment;

  /**
   * The same reference given to create. The position points into it only when the adapter displays
   * this list.
   */
  private final List items;

  private MainVerticalHorizonClickListener(Fragment_main_vertical fragment, List items) {
    this.fragment = fragment;
    this.items = items;
  }

  @Override
  public void onItemClick(View view, int position, RecyclerView.ViewHolder holder) {
    // The holder must be a MainPagerHorizonAdapter.ViewHolderH. Otherwise the cast throws
    // ClassCastException and the fragment is not called.
    fragment.onItemClick(items, view, position, (MainPagerHorizonAdapter.ViewHolderH) holder);
  }

  public static ItemClickListener create(Fragment_main_vertical fragment, List items) {
    return new MainVerticalHorizonClickListener(fragment, items);
  }

  private static ItemClickListener createInternal(Fragment_main_vertical fragment, List items) {
    return new MainVerticalHorizonClickListener(fragment, items);
  }
}
