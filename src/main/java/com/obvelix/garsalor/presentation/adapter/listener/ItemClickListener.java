/*
 * Generic click callback for a RecyclerView item that passes the clicked view, its adapter
 * position and its typed view holder.
 */
package com.obvelix.garsalor.presentation.adapter.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Item任意部位Click事件
 */

public interface ItemClickListener<VH extends RecyclerView.ViewHolder> {
    void onItemClick(View view, int position, VH holder);
}
