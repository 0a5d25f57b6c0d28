package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Forwards every click to the product detail screen's onLoginClick (add-to-cart login) with the clicked view.
 */
final class ProductDetailBClick implements View.OnClickListener {
  private final Activity_productDetail detail;

  private ProductDetailBClick(Activity_productDetail detail) {
    this.detail = detail;
  }

  @Override public void onClick(View view) {
    detail.onLoginClick(view);
  }

  public static View.OnClickListener create(Activity_productDetail detail) {
    return new ProductDetailBClick(detail);
  }
}
