/*
 * Binds a cart row's seller checkbox to its holder. The row's child list, its inner adapter and
 * its position are captured when the listener is created. Every check-state change is forwarded to
 * the holder with those values.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.widget.CompoundButton;

import java.util.List;

final class CartItemCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final CartItemAdapter.ViewHolder holder;
  private final List list;
  private final CartItemInsideAdapter adapter;
  private final int position;

  private CartItemCheckedListener(CartItemAdapter.ViewHolder holder, List list,
      CartItemInsideAdapter adapter, int position) {
    this.holder = holder;
    this.list = list;
    this.adapter = adapter;
    this.position = position;
  }

  public static CompoundButton.OnCheckedChangeListener create(CartItemAdapter.ViewHolder holder,
      List list, CartItemInsideAdapter adapter, int position) {
    return new CartItemCheckedListener(holder, list, adapter, position);
  }

  /**
   * Passes the button and its new state on unchanged, so the holder sees exactly what the
   * framework reported.
   */
  @Override public void onCheckedChanged(CompoundButton button, boolean isChecked) {
    holder.onSellerCheckedChanged(list, adapter, position, button, isChecked);
  }
}
