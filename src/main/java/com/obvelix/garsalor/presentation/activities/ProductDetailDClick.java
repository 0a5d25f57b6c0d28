package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Forwards every click to the product detail screen's onBackClick with the clicked view.
 */
final class ProductDetailDClick implements View.OnClickListener {
  private final Activity_productDetail detail;

  private ProductDetailDClick(Activity_productDetail detail) {
    this.detail = detail;
  }

  @Override public void onClick(View view) {
    detail.onBackClick(view);
  }

  public static View.OnClickListener create(Activity_productDetail detail) {
    return new ProductDetailDClick(detail);
  }
}
