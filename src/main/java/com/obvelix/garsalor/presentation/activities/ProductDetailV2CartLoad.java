/*
 * Rx action bound to one Activity_product_detail_v2 that casts each emitted value to CartBean and
 * passes it to onCartLoaded.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.CartBean;

import rx.functions.Action1;

final class ProductDetailV2CartLoad implements Action1 {
  private final Activity_product_detail_v2 activity;

  private ProductDetailV2CartLoad(Activity_product_detail_v2 activity) {
    this.activity = activity;
  }

  @Override public void call(Object value) {
    // A value that is not a CartBean throws ClassCastException here.
    activity.onCartLoaded((CartBean) value);
  }

  public static Action1 create(Activity_product_detail_v2 activity) {
    return new ProductDetailV2CartLoad(activity);
  }
}
