/*
 * Implements the item-click callback declared by ChandouProductAdapter. Each product tap is
 * forwarded to onProductClick on Fragment_chandou. The only state is the fragment given to create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import com.obvelix.garsalor.presentation.adapter.ChandouProductAdapter;

final class ChandouItemClickListener implements ChandouProductAdapter.OnItemClickListener {
  private final Fragment_chandou fragment;

  private ChandouItemClickListener(Fragment_chandou fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onItemClick(View view, int position) {
    // The position is the one the adapter reports to the callback. The fragment must resolve it
    // against its own product data.
    fragment.onProductClick(view, position);
  }

  public static ChandouProductAdapter.OnItemClickListener create(Fragment_chandou fragment) {
    return new ChandouItemClickListener(fragment);
  }

  private static ChandouProductAdapter.OnItemClickListener createInternal(Fragment_chandou fragment) {
    return new ChandouItemClickListener(fragment);
  }
}
