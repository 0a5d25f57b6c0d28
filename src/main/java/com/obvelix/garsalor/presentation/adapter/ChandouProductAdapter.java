/*
 * Shows product cards from a list of CommonProductItemModel2 items and reports card taps through
 * an optional listener. The list is held by reference and replaced wholesale by setItems, which
 * redraws every row. Each bind fills the card through ViewHolder.bindItem, using one Glide request
 * manager tied to the activity given to the constructor. It also installs a click listener that
 * forwards to onItemClicked.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel2;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.List;

public class ChandouProductAdapter
        extends RecyclerView.Adapter<ChandouProductAdapter.ViewHolder> {

    private List<CommonProductItemModel2> items;


    private Activity activity;
    /**
     * Created once in the constructor from the activity, so image loads follow that activity's
     * lifecycle.
     */
    private RequestManager requestManager;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener itemClickListener;

    public ChandouProductAdapter(List<CommonProductItemModel2> items, Activity activity) {
        this.items = items;
        this.activity = activity;
        requestManager = Glide.with(activity);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hua_chandou,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        if (items != null) {
            holder.bindItem(items.get(position), position);
        }
        // The listener captures the position passed to this bind, so the reported position is the
        // one the row had when it was bound.
        holder.itemView.setOnClickListener(view -> onItemClicked(holder, position, view));

    }
    final void onItemClicked(ViewHolder holder, int position, View view){
        if (itemClickListener != null) {
            itemClickListener.onItemClick(holder.itemView, position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty and yields zero rows.
        return items == null ? 0 : items.size();
    }


    /**
     * Swaps in the new list by reference and redraws all rows.
     */
    public void setItems(List<CommonProductItemModel2> datas, int totalPages) {
        items = datas;
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_product_icon)
        ImageView ivProductIcon;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_product_price)
        TextView tvProductPrice;
        @Bind(R.id.tv_product_chandou_price)
        TextView tvProductChandouPrice;
        @Bind(R.id.tv_product_market_price)
        TextView tvProductMarketPrice;
        @Bind(R.id.tv_top_left_sign)
        TextView tvTopLeftSign;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        void bindItem(CommonProductItemModel2 item, int position) {
            // Images are resized to a square of half the screen width minus 15 dp. If
            // getScreenWidth gives 1080 and dipToPx gives 45, each side is 540 - 45 = 495.
            requestManager.load(item.getTitle()).override(ViewUtil.getScreenWidth(activity) / 2 - ViewUtil.dipToPx(activity, 15.0F), ViewUtil.getScreenWidth(activity) / 2 - ViewUtil.dipToPx(activity, 15.0F)).crossFade().into(ivProductIcon);
            tvProductChandouPrice.setText("￥" + item.getImageUrl());
            tvProductName.setText(position + "");
            tvProductPrice.setText(item.getPrice());
            tvProductMarketPrice.setText(item.getOriginalPrice());
            tvTopLeftSign.setText(item.getTag());

        }
    }

    /**
     * Passing null turns tap reporting off, since onItemClicked checks for a listener first.
     */
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

}
