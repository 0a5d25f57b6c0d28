/*
 * Forwards a click to openLogin on the Fragment_product_head given to create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class ProductHeadClickListener implements View.OnClickListener {
  private final Fragment_product_head fragment;

  private ProductHeadClickListener(Fragment_product_head fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    // The clicked view is passed through unchanged, and the fragment reference is the only state.
    fragment.openLogin(view);
  }

  public static View.OnClickListener create(Fragment_product_head fragment) {
    return new ProductHeadClickListener(fragment);
  }

  private static View.OnClickListener createInternal(Fragment_product_head fragment) {
    return new ProductHeadClickListener(fragment);
  }
}
