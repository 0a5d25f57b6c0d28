package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Click listener that routes to the static onDetailClick handler with the product detail activity
 * and the clicked view.
 */
final class ProductDetailClick implements View.OnClickListener {
  private final Activity_productDetail detail;

  private ProductDetailClick(Activity_productDetail detail) {
    this.detail = detail;
  }

  @Override public void onClick(View view) {
    Activity_productDetail.onDetailClick(detail, view);
  }

  public static View.OnClickListener create(Activity_productDetail detail) {
    return new ProductDetailClick(detail);
  }
}
