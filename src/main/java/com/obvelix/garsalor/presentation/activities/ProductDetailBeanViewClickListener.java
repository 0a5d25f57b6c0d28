/*
 * Turns a click into Activity_product_detail_v2.onAddToCartClicked, passing the ProductInfoBean
 * captured at creation and the clicked view.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import com.obvelix.data.json.ProductInfoBean;

final class ProductDetailBeanViewClickListener implements View.OnClickListener {
  private final Activity_product_detail_v2 activity;

  private final ProductInfoBean bean;

  private ProductDetailBeanViewClickListener(Activity_product_detail_v2 activity, ProductInfoBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  public static View.OnClickListener getInstance(Activity_product_detail_v2 activity, ProductInfoBean bean) {
    return new ProductDetailBeanViewClickListener(activity, bean);
  }

  @Override
  public void onClick(View view) {
    // Takes the same arguments as ProductDetailBeanClickListener, so both buttons share one bean
    // but reach different activity handlers.
    activity.onAddToCartClicked(bean, view);
  }
}
