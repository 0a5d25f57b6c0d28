/*
 * Forwards a click to onModelChooseClick on the Fragment_product_head passed to create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class ProductHeadBackClickListener implements View.OnClickListener {
  private final Fragment_product_head fragment;

  private ProductHeadBackClickListener(Fragment_product_head fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The handler called is onModelChooseClick. The clicked view goes along so the fragment knows
    // the source.
    fragment.onModelChooseClick(view);
  }

  public static View.OnClickListener create(Fragment_product_head fragment) {
    return new ProductHeadBackClickListener(fragment);
  }

  private static View.OnClickListener createInternal(Fragment_product_head fragment) {
    return new ProductHeadBackClickListener(fragment);
  }
}
