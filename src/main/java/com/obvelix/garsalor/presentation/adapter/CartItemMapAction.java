/*
 * Wraps a cart item holder and its position as a one-argument RxJava action. The action forwards
 * each emitted Map to the holder's inner-selection handler.
 */
package com.obvelix.garsalor.presentation.adapter;

import java.util.Map;

import rx.functions.Action1;

final class CartItemMapAction implements Action1 {
  private final CartItemAdapter.ViewHolder holder;
  private final int position;

  private CartItemMapAction(CartItemAdapter.ViewHolder holder, int position) {
    this.holder = holder;
    this.position = position;
  }

  public static Action1 create(CartItemAdapter.ViewHolder holder, int position) {
    return new CartItemMapAction(holder, position);
  }

  @Override public void call(Object map) {
    holder.onInnerSelectionChanged(position, (Map) map);
  }
}
