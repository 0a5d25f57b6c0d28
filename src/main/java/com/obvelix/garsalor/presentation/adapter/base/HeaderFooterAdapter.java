/*
 * Forwards each RecyclerView adapter call unchanged to one of four abstract hooks, so a subclass
 * supplies the count, view type, holder creation and binding, and the adapter position is passed
 * straight through as the real position. The context and click listener are protected fields
 * shared with subclasses. The base only stores the listener; attaching it to rows is left to the
 * subclass's bindRealViewHolder.
 */
package com.obvelix.garsalor.presentation.adapter.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

/**
 * 带头部/尾部的适配器基类: subclasses work with real positions and real view types only. The app
 * adds no header or footer rows, so a real position equals the adapter position.
 */
public abstract class HeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    /**
     * Null until setItemClickListener is called, so a subclass that reads it must allow for null.
     */
    protected ItemClickListener<RecyclerView.ViewHolder> itemClickListener;

    public HeaderFooterAdapter(Context context) {
        this.context = context;
    }

    public void setItemClickListener(ItemClickListener<RecyclerView.ViewHolder> itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public abstract int getRealItemCount();

    public abstract int getRealItemViewType(int realPosition);

    public abstract RecyclerView.ViewHolder createRealViewHolder(ViewGroup parent, int viewType);

    public abstract void bindRealViewHolder(RecyclerView.ViewHolder holder, int realPosition);

    @Override
    public int getItemCount() {
        return getRealItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return getRealItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createRealViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindRealViewHolder(holder, position);
    }
}
