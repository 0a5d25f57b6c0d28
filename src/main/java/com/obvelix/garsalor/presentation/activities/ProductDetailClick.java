package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Click listener that routes to the product detail activity's navigateToLogin (cart login) with
 * the clicked view.
 */
final class ProductDetailClick implements View.OnClickListener {
  private final Activity_productDetail detail;

  private ProductDetailClick(Activity_productDetail detail) {
    this.detail = detail;
  }

  @Override public void onClick(View view) {
    detail.navigateToLogin(view);
  }

  public static View.OnClickListener create(Activity_productDetail detail) {
    return new ProductDetailClick(detail);
  }
}
