/*
 * Wraps one item view for ProductItemAdapter and keeps a reference back to that adapter.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class ProductItemViewHolder extends RecyclerView.ViewHolder {
    final ProductItemAdapter adapter;

    ProductItemViewHolder(ProductItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
