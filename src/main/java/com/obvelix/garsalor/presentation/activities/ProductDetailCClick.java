package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Forwards every click to the product detail screen's openLogin (buy-now login) with the clicked view.
 */
final class ProductDetailCClick implements View.OnClickListener {
  private final Activity_productDetail detail;

  private ProductDetailCClick(Activity_productDetail detail) {
    this.detail = detail;
  }

  @Override public void onClick(View view) {
    detail.openLogin(view);
  }

  public static View.OnClickListener create(Activity_productDetail detail) {
    return new ProductDetailCClick(detail);
  }
}
