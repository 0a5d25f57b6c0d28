/*
 * Rx callback that passes each emitted CartBean to Activity_small.updateCartBadge, holding only
 * the activity reference.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.CartBean;

import rx.functions.Action1;

final class SmallCartAction implements Action1<CartBean> {
  private final Activity_small activity;

  private SmallCartAction(Activity_small activity) {
    this.activity = activity;
  }

  public static Action1<CartBean> getInstance(Activity_small activity) {
    return new SmallCartAction(activity);
  }

  /**
   * Runs on whatever thread the source observable delivers on; none is chosen here.
   */
  @Override
  public void call(CartBean cartBean) {
    activity.updateCartBadge(cartBean);
  }
}
