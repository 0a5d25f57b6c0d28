/*
 * Wraps a cart item holder and one item position as a three-argument RxJava action. Each call
 * forwards its arguments to the holder's inner-quantity handler as a Map and two Integers,
 * together with the captured position.
 */
package com.obvelix.garsalor.presentation.adapter;

import java.util.Map;

import rx.functions.Action3;

final class CartItemCheckAction implements Action3 {
  private final CartItemAdapter.ViewHolder holder;
  private final int position;

  private CartItemCheckAction(CartItemAdapter.ViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  public static Action3 create(CartItemAdapter.ViewHolder holder, int position) {
    return new CartItemCheckAction(holder, position);
  }

  /**
   * If the arguments are not a Map and two Integers, the casts throw a ClassCastException before
   * the holder is reached.
   */
  @Override public void call(Object map, Object first, Object second) {
    holder.onInnerQuantityChanged(position, (Map) map, (Integer) first, (Integer) second);
  }
}
