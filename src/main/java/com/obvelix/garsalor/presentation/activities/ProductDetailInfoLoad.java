package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.ProductInfoBean;

import rx.functions.Action1;

/**
 * Rx callback that passes each emitted ProductInfoBean to showProductHead. Any other value type
 * fails the cast.
 */
final class ProductDetailInfoLoad implements Action1 {
  private final Activity_productDetail detail;

  private ProductDetailInfoLoad(Activity_productDetail detail) {
    this.detail = detail;
  }

  @Override public void call(Object value) {
    detail.showProductHead((ProductInfoBean) value);
  }

  public static Action1 create(Activity_productDetail detail) {
    return new ProductDetailInfoLoad(detail);
  }
}
