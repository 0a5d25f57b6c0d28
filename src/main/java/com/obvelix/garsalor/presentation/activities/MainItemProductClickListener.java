/*
 * Bridges the ItemClickCallback of ItemListenerHolder to onProductItemClick on Fragment_main_item.
 * It adds the ProductItemAdapter captured at creation, so the fragment receives the adapter
 * together with the tapped view and position.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import com.obvelix.garsalor.presentation.adapter.ProductItemAdapter;
import com.obvelix.garsalor.presentation.widget.listener.ItemListenerHolder;

final class MainItemProductClickListener implements ItemListenerHolder.ItemClickCallback {
  private final Fragment_main_item fragment;

  /**
   * Stored per instance. With one listener per adapter, the fragment can tell which list a click
   * came from.
   */
  private final ProductItemAdapter adapter;

  private MainItemProductClickListener(Fragment_main_item fragment, ProductItemAdapter adapter) {
    this.fragment = fragment;
    this.adapter = adapter;
  }

  @Override
  public void onItemClick(View view, int position) {
    // Arguments go in the order adapter, view, position. The fragment can look the row up through
    // the adapter it receives.
    fragment.onProductItemClick(adapter, view, position);
  }

  public static ItemListenerHolder.ItemClickCallback create(Fragment_main_item fragment,
      ProductItemAdapter adapter) {
    return new MainItemProductClickListener(fragment, adapter);
  }

  private static ItemListenerHolder.ItemClickCallback createInternal(Fragment_main_item fragment,
      ProductItemAdapter adapter) {
    return new MainItemProductClickListener(fragment, adapter);
  }
}
