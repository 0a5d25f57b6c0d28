/*
 * Quantity listener that forwards each position and new quantity reported by a cart adapter to
 * updateCartItem of Activity_my_cart.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.garsalor.presentation.adapter.CartItemAdapter;

final class MyCartItemListener implements CartItemAdapter.QuantityListener {
  private final Activity_my_cart activity;

  private MyCartItemListener(Activity_my_cart activity) {
    this.activity = activity;
  }

  /**
   * Both values pass through unchanged; no range check on position or quantity is done here.
   */
  @Override public void onQuantityChanged(int position, int quantity) {
    activity.updateCartItem(position, quantity);
  }

  public static CartItemAdapter.QuantityListener create(Activity_my_cart activity) {
    return new MyCartItemListener(activity);
  }
}
