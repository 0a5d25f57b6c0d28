/*
 * Shows a list of product picture paths, one image per cell. Each path is turned into a full URL
 * by ImageUrlUtil and loaded with Glide into the cell's image view. Layout order follows the list
 * order directly.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.List;

public class ProductPicAdapter extends RecyclerView.Adapter {

    private List<String> picUrls;
    private Context context;

    /**
     * The list is kept by reference, so changes the caller makes to it show after the next notify.
     */
    public ProductPicAdapter(List<String> list,Context context){
        this.picUrls = list;
        this.context = context;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }
    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the root layout params from the item layout are not applied.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_single_pic_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }
    public void bindViewHolder(ViewHolder holder, int position) {
        // The position indexes picUrls directly; no header or footer offset is involved.
        holder.loadPic(picUrls.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no cells are requested.
        return picUrls == null ? 0 : picUrls.size();
    }

    /**
     * Non-static, so loadPic can use the adapter's context.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_product_pic)
        ImageView ivProductPic;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * The path is passed through ImageUrlUtil before loading. A preview at a fifth of full
         * size is shown until the full image arrives.
         */
        void loadPic(String url){
            Glide.with(context)
                    .load(ImageUrlUtil.getImageUrl(url))
                    .crossFade()
                    .thumbnail(0.2f)
                    .into(ivProductPic);
        }
    }
}
