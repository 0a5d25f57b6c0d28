package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Holder of the footer row of ProductItemAdapter, keeping a reference to its adapter.
 */
class ProductFooterViewHolder extends RecyclerView.ViewHolder {
    final ProductItemAdapter adapter;

    ProductFooterViewHolder(ProductItemAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
