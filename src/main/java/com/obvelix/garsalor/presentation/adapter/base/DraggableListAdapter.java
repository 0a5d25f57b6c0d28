package com.obvelix.garsalor.presentation.adapter.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;

import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

import java.util.List;

/**
 * 以List为数据源的RecyclerView适配器基类.
 * The list is kept by reference, so changes the caller makes to it show after a notify.
 */
public abstract class DraggableListAdapter<T, VH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<VH> {

    private final List<T> list;
    private ItemClickListener<VH> itemClickListener;

    public DraggableListAdapter(@NonNull List<T> list) {
        this.list = list;
    }

    /**
     * Returns null for a position outside the list.
     */
    public T getItem(int position) {
        return position >= 0 && position < list.size() ? list.get(position) : null;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Subclasses call this first: with a listener set, a tap on the row reports the row view, the
     * bound position and the holder.
     */
    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> itemClickListener.onItemClick(v, position, holder));
        }
    }

    public void setItemClickListener(ItemClickListener<VH> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
