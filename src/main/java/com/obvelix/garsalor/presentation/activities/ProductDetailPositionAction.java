/*
 * Rx callback that delivers a CommonBean result to Activity_product_detail_v2.onAddToCartSuccess,
 * tagged with the list position captured when the action was created.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class ProductDetailPositionAction implements Action1<CommonBean> {
  private final Activity_product_detail_v2 activity;

  /**
   * Tells the activity which item the result belongs to.
   */
  private final int position;

  private ProductDetailPositionAction(Activity_product_detail_v2 activity, int position) {
    this.activity = activity;
    this.position = position;
  }

  public static Action1<CommonBean> getInstance(Activity_product_detail_v2 activity, int position) {
    return new ProductDetailPositionAction(activity, position);
  }

  @Override
  public void call(CommonBean comm) {
    activity.onAddToCartSuccess(position, comm);
  }
}
