/*
 * Rx action bound to one Activity_product_detail_v2 that casts each emitted value to
 * ProductInfoBean and passes it to setupProductPage.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.ProductInfoBean;

import rx.functions.Action1;

final class ProductDetailV2InfoLoad implements Action1 {
  private final Activity_product_detail_v2 activity;

  private ProductDetailV2InfoLoad(Activity_product_detail_v2 activity) {
    this.activity = activity;
  }

  @Override public void call(Object value) {
    // A value that is not a ProductInfoBean throws ClassCastException here.
    activity.setupProductPage((ProductInfoBean) value);
  }

  public static Action1 create(Activity_product_detail_v2 activity) {
    return new ProductDetailV2InfoLoad(activity);
  }
}
