/*
 * Shows collected products as rows with a checkbox, an icon, a name and a three-column grid of tag
 * images. Check states live in a map keyed by adapter position. The map is shared with the caller
 * and updated through onItemChecked, which then tells the selection listener. setEditMode toggles
 * checkbox visibility for every row by redrawing the whole list. Clicks on a row's play icon reach
 * the item click listener through notifyItemClick.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.ProductSpecModel;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.List;
import java.util.Map;

public class MyClectionAdapter extends DraggableListAdapter {
    /**
     * Keyed by adapter position, not by product. Removing or reordering items therefore does not
     * move the stored states with them.
     */
    public Map<Integer, Boolean> checkedStates; // 记录用户选中状态
    private SelectionChangedListener selectionListener;
    private ItemClickListener itemClickListener2;
    public boolean editMode;
    Context context;

    /**
     * The map reference is kept as given. States written here are seen by the caller, and entries
     * the caller adds show up on the next bind.
     */
    public MyClectionAdapter(@NonNull List<ProductSpecModel> list,Context context, @NonNull Map<Integer, Boolean> checkedStates) {
        super(list);
        this.checkedStates = checkedStates;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_collection_item, parent, false);
        return new ViewHolder(view);
    }
    /**
     * A full redraw is needed because each row reads editMode only while it is being bound.
     */
    public void setEditMode(boolean edit){
        this.editMode = edit;
        notifyDataSetChanged();
    }
    public void setOnItemClickListener(ItemClickListener Click){
        this.itemClickListener2 = Click;
    }
    public void setOnSelectionChangedListener(SelectionChangedListener listener) {
        this.selectionListener = listener;
    }
    /**
     * Reads the model at this position, loads its icon from its code, and restores the checkbox
     * from checkedStates. It then wires fresh listeners for this position and builds a new tag
     * grid. A null model leaves the recycled row's views as they were.
     */
    public void bindViewHolder(MyClectionAdapter.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProductSpecModel model = (ProductSpecModel) getItem(position);
        if (model != null) {
            List<String> pic = model.getTags();
            Glide.with(context).load(ImageUrlUtil.getImageUrl(model.getCode())).crossFade()
                    .into(holder.ivProductIcon);
            // A missing map or a missing entry both mean unchecked. For example, with map
            // {2=true}, position 2 is checked and position 5 is not.
            boolean checked = checkedStates != null && checkedStates.get(position) != null
                    ? checkedStates.get(position) : false;
            // a recycled holder still carries the listener of its previous position
            holder.cbItemChoose.setOnCheckedChangeListener(null);
            // Set while no listener is attached, so restoring the state does not write back into
            // checkedStates.
            holder.cbItemChoose.setChecked(checked);
            holder.cbItemChoose.setVisibility(editMode ? View.VISIBLE : View.GONE);
            // The listener is created after setChecked so it only hears changes the user makes. It
            // carries the position as it was at bind time.
            holder.cbItemChoose.setOnCheckedChangeListener(MyCollectionCheckedListener.newInstance(this, position));
            holder.ivPlayStop.setOnClickListener(MyCollectionClickListener.newInstance(this, model));

            holder.tvProductName.setText(model.getUnit());
            // A new three-column layout manager and a new image adapter are set on every bind,
            // replacing whatever the recycled row held.
            holder.rv.setLayoutManager(new GridLayoutManager(context, 3));
            CollectionImageAdapter adapter = new CollectionImageAdapter(this,pic);
            holder.rv.setAdapter(adapter);
        }
    }
    /**
     * Records the new state for the position, then notifies the listener. With a null map nothing
     * is stored and the listener is not called either.
     */
    final void onItemChecked(int position, CompoundButton buttonView, boolean isChecked) {
        if (checkedStates != null) {
            checkedStates.put(position, isChecked);
            if (selectionListener != null) {
                selectionListener.onSelectionChanged();
            }
        }
    }
    /**
     * The value handed to the listener is the model's count, not an adapter position.
     */
    void notifyItemClick(ProductSpecModel model, View view) {
        if (itemClickListener2 != null) {
            itemClickListener2.onItemClick(model.getCount());
        }
    }
    public interface ItemClickListener {
        void onItemClick(int pisition);
    }
    public interface SelectionChangedListener {
        void onSelectionChanged();
    }
    /**
     * Inner, non-static holder whose views are injected by ButterKnife as soon as it is built.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_item_choose)
        CheckBox cbItemChoose;
        @Bind(R.id.iv_product_icon)
        ImageView ivProductIcon;
        @Bind(R.id.iv_play_stop)
        ImageView ivPlayStop;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.rv)
        RecyclerView rv;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
