/*
 * Shows the product lines of one order inside an order row of MyBillAdapter. The raw list passed
 * in is held by the base list adapter. Each bound item is cast to an order line whose product
 * information fills the icon, name, specification, price and quantity. Tapping the icon opens the
 * product detail for that line's product id and mall id.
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
import com.obvelix.data.json.BillBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.Activity_productDetail;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.List;

public class MyBillCenterAdapter extends DraggableListAdapter {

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

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createProductViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindProductItem((ViewHolder) holder, position);
    }

    /**
     * The list is raw, so every element must be an order line, because bindProductItem casts each
     * item to that type.
     */
    public MyBillCenterAdapter(@NonNull List list) {
        super(list);
    }

    public ViewHolder createProductViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bill, parent, false);
        return new ViewHolder(view);
    }

    public void bindProductItem(ViewHolder holder, int position) {

        // The base bind runs before the item is read.
        super.onBindViewHolder(holder, position);
        BillBean.ModelsEntity.OrderListEntity item =
                (BillBean.ModelsEntity.OrderListEntity) getItem(position);
        String thumbUrl = "", amount = "", price, specificationValue, productName;
        BillBean.ModelsEntity.OrderListEntity.ProductInformationEntity entity = item.getProductInformation();
        // Without product information the row is cleared: no texts, no image and no click.
        if (entity!=null){
            // Both ids are final locals so the click lambda below captures this row's values.
            final int productId = entity.getId();
            final int videosMallId = item.getVideosMallsId();
            thumbUrl = entity.getBaseThumb() + "";
            // Price reads as the currency string followed by the price, and amount as "X" plus the
            // quantity, so a quantity of 2 shows "X2".
            price = holder.tvPrice.getContext().getString(R.string.yuan) + entity.getNinecoooPrice();
            specificationValue = "" + item.getSpecificationValue();
            productName = "" + entity.getProductName();
            amount = "X" + item.getProductNumber();
            // thumbnail(0.3F) first shows the image at 30% of its size while the full one loads.
            // The URL passes through ImageUrlUtil.buildImageUrl beforehand.
            Glide.with(holder.itemView.getContext()).load(ImageUrlUtil.buildImageUrl(thumbUrl))
                    .thumbnail(0.3F)
                    .crossFade()
                    .into(holder.ivProductIcon);
            holder.tvAmount.setText(amount);
            holder.tvPrice.setText(price);
            holder.tvProductName.setText(productName);
            holder.tvSpecial.setText(specificationValue);
            // The listener is set on each bind, replacing any left from an earlier item in a
            // recycled holder.
            holder.ivProductIcon.setOnClickListener(v -> openProductDetail(holder, productId, videosMallId, v));
        } else {
            // Clearing the Glide request stops a load started for an earlier item from landing in
            // this recycled icon.
            Glide.clear(holder.ivProductIcon);
            holder.ivProductIcon.setImageDrawable(null);
            holder.tvAmount.setText("");
            holder.tvPrice.setText("");
            holder.tvProductName.setText("");
            holder.tvSpecial.setText("");
            // Removing the listener keeps a tap from opening an earlier item's product.
            holder.ivProductIcon.setOnClickListener(null);
        }

    }

    /**
     * Everything this static method needs comes from its arguments. The icon's context starts the
     * product detail screen, and v is not used.
     */
    static void openProductDetail(ViewHolder holder, int productId, int videosMallId, View v) {
        holder.ivProductIcon.getContext().startActivity(Activity_productDetail.createIntent(holder.ivProductIcon.getContext(), productId, videosMallId));
    }

}
