/*
 * Wraps an inner cart item holder, an outer position and an inner index as a one-argument RxJava
 * action. The action forwards each emitted quantity to the holder's quantity update.
 */
package com.obvelix.garsalor.presentation.adapter;

import rx.functions.Action1;

final class CartItemInsideClickAction implements Action1 {
  private final CartItemInsideAdapter.ViewHolder holder;
  private final int position;
  private final int index;

  private CartItemInsideClickAction(CartItemInsideAdapter.ViewHolder holder, int position,
      int index) {
    this.holder = holder;
    this.position = position;
    this.index = index;
  }

  public static Action1 create(CartItemInsideAdapter.ViewHolder holder, int position,
      int index) {
    return new CartItemInsideClickAction(holder, position, index);
  }

  /**
   * The emitted value must be an Integer; anything else fails the cast with a ClassCastException.
   */
  @Override public void call(Object quantity) {
    holder.updateQuantity(position, index, (Integer) quantity);
  }
}
