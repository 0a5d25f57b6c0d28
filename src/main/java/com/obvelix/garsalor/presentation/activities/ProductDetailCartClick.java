package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import com.obvelix.data.json.ProductInfoBean;

/**
 * Captures the bean at creation. Every click sends that same bean, with the view, to the
 * activity's onAddToCartClick handler.
 */
final class ProductDetailCartClick implements View.OnClickListener {
  private final Activity_productDetail detail;

  private final ProductInfoBean bean;

  private ProductDetailCartClick(Activity_productDetail detail, ProductInfoBean bean) {
    this.detail = detail;
    this.bean = bean;
  }

  @Override public void onClick(View view) {
    detail.onAddToCartClick(bean, view);
  }

  public static View.OnClickListener create(Activity_productDetail detail, ProductInfoBean bean) {
    return new ProductDetailCartClick(detail, bean);
  }
}
