package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

/**
 * Rx callback that hands each CommonBean to handleAddSuccess, together with the quantity fixed
 * when the callback was created.
 */
final class ProductDetailCommonLoad implements Action1 {
  private final Activity_productDetail detail;

  private final int position;

  private ProductDetailCommonLoad(Activity_productDetail detail, int position) {
    this.detail = detail;
    this.position = position;
  }

  @Override public void call(Object value) {
    detail.handleAddSuccess(position, (CommonBean) value);
  }

  public static Action1 create(Activity_productDetail detail, int position) {
    return new ProductDetailCommonLoad(detail, position);
  }
}
