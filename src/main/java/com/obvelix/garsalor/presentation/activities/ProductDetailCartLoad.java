package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.CartBean;

import rx.functions.Action1;

/**
 * Rx callback that passes each emitted CartBean to updateCartCount. Any other value type fails the cast.
 */
final class ProductDetailCartLoad implements Action1 {
  private final Activity_productDetail detail;

  private ProductDetailCartLoad(Activity_productDetail detail) {
    this.detail = detail;
  }

  @Override public void call(Object value) {
    detail.updateCartCount((CartBean) value);
  }

  public static Action1 create(Activity_productDetail detail) {
    return new ProductDetailCartLoad(detail);
  }
}
