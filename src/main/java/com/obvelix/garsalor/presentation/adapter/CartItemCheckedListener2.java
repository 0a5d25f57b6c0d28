/*
 * Relays a checked-state change from a compound button in a cart row to the row's
 * CartItemInsideAdapter.ViewHolder, tagged with the row position captured when the listener was
 * built.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.widget.CompoundButton;

final class CartItemCheckedListener2 implements CompoundButton.OnCheckedChangeListener {

    private final CartItemInsideAdapter.ViewHolder holder;
    /**
     * Fixed when the listener is built; if the holder is rebound to another row without a new
     * listener, changes report the old position.
     */
    private final int position;

    private CartItemCheckedListener2(CartItemInsideAdapter.ViewHolder viewHolder, int position) {
        this.holder = viewHolder;
        this.position = position;
    }

    public static CompoundButton.OnCheckedChangeListener newInstance(CartItemInsideAdapter.ViewHolder viewHolder, int position) {
        return new CartItemCheckedListener2(viewHolder, position);
    }

    private static CompoundButton.OnCheckedChangeListener create(CartItemInsideAdapter.ViewHolder viewHolder, int position) {
        return new CartItemCheckedListener2(viewHolder, position);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.holder.updateChecked(this.position, compoundButton, isChecked);
    }
}
