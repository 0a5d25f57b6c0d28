/*
 * Turns a click into Activity_product_detail_v2.onBuyNowClicked, supplying the ProductInfoBean
 * captured at creation together with the clicked view.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import com.obvelix.data.json.ProductInfoBean;

final class ProductDetailBeanClickListener implements View.OnClickListener {
  private final Activity_product_detail_v2 activity;

  /**
   * The reference is fixed at getInstance time; later changes to the activity's data do not
   * replace it.
   */
  private final ProductInfoBean bean;

  private ProductDetailBeanClickListener(Activity_product_detail_v2 activity, ProductInfoBean bean) {
    this.activity = activity;
    this.bean = bean;
  }

  public static View.OnClickListener getInstance(Activity_product_detail_v2 activity, ProductInfoBean bean) {
    return new ProductDetailBeanClickListener(activity, bean);
  }

  @Override
  public void onClick(View view) {
    activity.onBuyNowClicked(bean, view);
  }
}
