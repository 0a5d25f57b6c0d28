/*
 * Holds one thumbnail view for CollectionImageAdapter, keeping a reference back to the adapter
 * that created it.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class CollectionImageViewHolder extends RecyclerView.ViewHolder {
    final CollectionImageAdapter adapter;

    CollectionImageViewHolder(CollectionImageAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
