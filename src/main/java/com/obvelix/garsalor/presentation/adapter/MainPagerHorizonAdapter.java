/*
 * Shows shop-mall entries from DraggableListAdapter as a horizontal list, one entry per card. Each
 * bind sizes the background image to a 16:9 box derived from the screen width and makes the
 * product image a square one third as wide. It then loads both pictures with Glide and fills the
 * mall name, description, product name and price.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.List;

public class MainPagerHorizonAdapter extends DraggableListAdapter {

    /**
     * Used only to measure the screen width and convert dip to pixels when sizing the images.
     */
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolderH) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolderH inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_horizon_main, parent, false);
        return new ViewHolderH(v);
    }

    public void bindViewHolder(ViewHolderH holder, int position) {
        super.onBindViewHolder(holder, position);
        MainPagerBean.DataEntity.ShopmallEntity main = (MainPagerBean.DataEntity.ShopmallEntity) getItem(position);
        // The row is filled only when the background view is bound; otherwise the holder keeps
        // whatever it showed before.
        if (holder.ivShopmallBg != null) {
            // Example, assuming ViewUtil gives a 1080 px screen width and 192 px for 64 dip: width
            // is 888, the background becomes 888 by 499 (888*9/16 = 499.5, cut by integer
            // division) and the product image 296 by 296.
            int width = ViewUtil.getScreenWidth(context) - ViewUtil.dipToPx(context, 64f);
            // The LayoutParams types match the parents these views are expected to sit in: a
            // LinearLayout for the background and a FrameLayout for the product image.
            holder.ivShopmallBg.setLayoutParams(new LinearLayout.LayoutParams(width, width * 9 / 16));
            holder.ivProductMain.setLayoutParams(new FrameLayout.LayoutParams(width / 3, width / 3));
            Glide.with(holder.ivShopmallBg.getContext()).load(ImageUrlUtil.getUrl(main.getPath()))
                    .thumbnail(0.1f)
                    .crossFade()
                    .into(holder.ivShopmallBg);
            Glide.with(holder.ivShopmallBg.getContext()).load(ImageUrlUtil.getUrl(main.getProduct().getPic())).crossFade()
                    .into(holder.ivProductMain);
            holder.tvTitle.setText(main.getVideosMallsName());
            holder.tvDesc.setText(main.getDescription());
            holder.tvProductName.setText(main.getProduct().getName());
            // The price reads as the yuan string, two tabs, then the product's price.
            holder.tvProductPrice.setText(holder.tvProductPrice.getContext().getText(R.string.yuan).toString() + "\t\t" + main.getProduct().getNinecoooPrice());
        }
    }

    public MainPagerHorizonAdapter(@NonNull List<MainPagerBean.DataEntity.ShopmallEntity> list, Context context) {
        super(list);
        this.context = context;
    }

    public class ViewHolderH extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_shopmall_bg)
        ImageView ivShopmallBg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_desc)
        TextView tvDesc;
        @Bind(R.id.iv_product_main)
        ImageView ivProductMain;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_product_price)
        TextView tvProductPrice;
        ViewHolderH(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
