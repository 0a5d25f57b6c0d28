/*
 * Turns a click inside a cart row into a call to the holder's openProductDetail, carrying two
 * indices captured when the listener was built: the row position and a position within that row.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

final class CartItemClickListener implements View.OnClickListener {

    private final CartItemInsideAdapter.ViewHolder holder;
    private final int position;
    /**
     * Index within the row named by position; both values are frozen at construction and passed
     * unchanged on every click.
     */
    private final int subPosition;

    private CartItemClickListener(CartItemInsideAdapter.ViewHolder viewHolder, int position, int subPosition) {
        this.holder = viewHolder;
        this.position = position;
        this.subPosition = subPosition;
    }

    public static View.OnClickListener newInstance(CartItemInsideAdapter.ViewHolder viewHolder, int position, int subPosition) {
        return new CartItemClickListener(viewHolder, position, subPosition);
    }

    private static View.OnClickListener create(CartItemInsideAdapter.ViewHolder viewHolder, int position, int subPosition) {
        return new CartItemClickListener(viewHolder, position, subPosition);
    }

    @Override
    public void onClick(View view) {
        this.holder.openProductDetail(this.position, this.subPosition, view);
    }
}
