/*
 * Holds one text row of StringAdapter together with the adapter that created it.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

class StringViewHolder extends RecyclerView.ViewHolder {
    final StringAdapter adapter;

    StringViewHolder(StringAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
