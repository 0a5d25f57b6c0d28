/*
 * Shows the products being confirmed for payment as rows of a RecyclerView. onCreateViewHolder
 * inflates item_bill into a ViewHolder, whose constructor binds its views through ButterKnife.
 * onBindViewHolder casts the holder and runs the DraggableListAdapter base binding first. The
 * holder then reads the CommonProductItemModel at that position through getItem and writes its
 * icon, name, specification, price and amount into the views.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.List;

/**
 * 确认支付-产品列表(DraggableListAdapter)适配器
 */
public class BillConfirmItemAdapter extends DraggableListAdapter {

    public BillConfirmItemAdapter(@NonNull List list) {
        super(list);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        // The int argument is not used, so every row inflates the same item_bill layout.
        return createItemViewHolder(viewGroup, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup viewGroup, int position) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bill, viewGroup, false);
        return new ViewHolder(v);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        // The base class binding runs before the product fields are filled, so anything it sets on
        // the holder is in place first.
        super.onBindViewHolder(holder, position);
        holder.bindProduct(position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_product_icon)
        ImageView ivProductIcon;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_special)
        TextView tvSpecial;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_amount)
        TextView tvAmount;
        @Bind(R.id.ll_middle)
        LinearLayout llMiddle;

        ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        private void bindProduct(int position) {
            // Every list element must be a CommonProductItemModel, or this cast throws.
            CommonProductItemModel product = (CommonProductItemModel) getItem(position);
            // On a null item the views keep whatever a recycled holder last showed.
            if (product != null) {
                String url = product.getIcon();
                String name = product.getName();
                // The amount string is prefixed with "X", so an amount of "3" is shown as "X3".
                String amount = "X" + product.getAmount();
                String special = product.getSpecial();
                // The price gets the localized yuan string in front, so a price of "12.5" is shown
                // as that prefix followed by 12.5.
                String price = itemView.getContext().getString(R.string.yuan) + product.getPrice();

                // The raw icon path goes through ImageUrlUtil.getImageUrl before Glide loads it,
                // cross-fading into the icon view.
                Glide.with(itemView.getContext())
                        .load(ImageUrlUtil.getImageUrl(url))
                        .crossFade()
                        .into(ivProductIcon);

                tvProductName.setText(name);
                tvPrice.setText(price);
                tvAmount.setText(amount);
                tvSpecial.setText(special);
            }
        }
    }
}
