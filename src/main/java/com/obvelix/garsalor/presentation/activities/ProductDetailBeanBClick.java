package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import com.obvelix.data.json.ProductInfoBean;

/**
 * Captures the bean at creation. Every click passes that same bean object to onBuyNowClick,
 * whatever the screen loads later.
 */
final class ProductDetailBeanBClick implements View.OnClickListener {
  private final Activity_productDetail detail;

  private final ProductInfoBean bean;

  private ProductDetailBeanBClick(Activity_productDetail detail, ProductInfoBean bean) {
    this.detail = detail;
    this.bean = bean;
  }

  @Override public void onClick(View view) {
    detail.onBuyNowClick(bean, view);
  }

  public static View.OnClickListener create(Activity_productDetail detail, ProductInfoBean bean) {
    return new ProductDetailBeanBClick(detail, bean);
  }
}
