/*
 * Lists shop products between a header and a footer. Position 0 is a header showing the video name
 * and introduction. The last position is a footer text view. Every position in between is a
 * product row backed by list index position - 1. getItemCount and getItemViewType must agree on
 * this layout: the count adds two, and onBindViewHolder shifts the index by one.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.ShopProductInfoBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.List;

public class ProductItemAdapter extends DraggableListAdapter<ShopProductInfoBean.ModelsEntity.ListProductEntity, RecyclerView.ViewHolder> {
    /**
     * The context is used for screen metrics, the footer view, string resources and Glide loads.
     */
    private Context context;
    private String videoName;
    private String videoIntroduce;


    public ProductItemAdapter(Context context, List<ShopProductInfoBean.ModelsEntity.ListProductEntity> models , String videoName, String videoIntroduce) {
        super(models);
        this.context = context;
        this.videoIntroduce = videoIntroduce;
        this.videoName = videoName;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view;
        RecyclerView.ViewHolder viewHolder = null;
        switch (type){
            // Type 0 is the header.
            case 0:
                // With no parent passed in, the layout root's own params are dropped.
                // onBindViewHolder therefore sets the header's width and height itself.
                view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.include_main, null);
                viewHolder = new ViewHolderHead(view);
                break;

            default:
                // Type 1 is the footer whatever the list size; type 2 is a product row.
                if (type == 1){
                    TextView textView = new TextView(context);
                    textView.setGravity(Gravity.CENTER);
                    textView.setTextSize(24);
                    // The footer's height is 140 dp converted to pixels, and its width fills the
                    // list.
                    textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtil.dipToPx(context, 140f)));
                    viewHolder = new ProductFooterViewHolder(this, textView);
                }else {
                    view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_product, viewGroup, false);
                    viewHolder = new ProductItemViewHolder(view);
                }
                break;
        }
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // The two extra slots are the header and the footer. For example, 3 products give a count
        // of 5: header at 0, products at 1 to 3, footer at 4. An empty list still gives 2.
        return super.getItemCount() + 2;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position == 0){
            int count = getItemCount();
            ViewHolderHead viewHolderHead = ((ViewHolderHead) holder);
            // The header is made as wide as the screen, with its height following its content.
            viewHolderHead.itemView.setLayoutParams(new LinearLayout.LayoutParams(ViewUtil.getScreenWidth(context), LinearLayout.LayoutParams.WRAP_CONTENT));
            viewHolderHead.tvVideoName.setText(videoName);
            viewHolderHead.tvVideoIntroduce.setText(videoIntroduce);
        }else if (position == (getItemCount()-1)){

        }else {
            // The index is shifted by one to skip the header. Position 1 reads list item 0.
            ShopProductInfoBean.ModelsEntity.ListProductEntity listProductEntity = getItem(position-1);
            // The image path from the item is appended to the server base URL.
            String picUrl = ApiConfig.SERVER_URL + listProductEntity.getPic();
            ProductItemViewHolder pholder = (ProductItemViewHolder) holder;
            Glide.with(pholder.productIcon.getContext())
                    .load(picUrl)
                    .crossFade()
                    .thumbnail(0.1f)
                    .into(pholder.productIcon);
            // The comment and sign texts are cleared on each bind, so a recycled row never shows
            // old values.
            pholder.productComment.setText("");
            pholder.productName.setText(listProductEntity.getName());
            // The price reads as the currency string, then a tab, then the price value. The old
            // price on the next lines gets no tab.
            pholder.price.setText(context.getText(R.string.yuan).toString() + "\t" + listProductEntity.getNinecoooPrice());
            // The strike-through flag is ORed into the existing flags, so rebinding the same view
            // leaves it set once.
            pholder.oldPrice.setPaintFlags(pholder.oldPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            pholder.oldPrice.setText(context.getText(R.string.yuan).toString() + listProductEntity.getPrice());
            pholder.productSign.setText("");
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        }
        if (position == getItemCount()-1) {
            return 1;
        }
        return 2;
    }

    /**
     * The header's views are injected by ButterKnife.
     */
    class ViewHolderHead extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_video_name)
        TextView tvVideoName;
        @Bind(R.id.tv_video_introduce)
        TextView tvVideoIntroduce;
        @Bind(R.id.ll_bg_main)
        LinearLayout llBgMain;

        ViewHolderHead(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * The product row's views are looked up with findViewById in the constructor instead of
     * through ButterKnife.
     */
    public class ProductItemViewHolder extends RecyclerView.ViewHolder{
        public ImageView productIcon;
        public TextView productName;
        public TextView productComment;
        public TextView productSign;
        public TextView oldPrice;
        public TextView price;

        public ProductItemViewHolder(View itemView) {
            super(itemView);
            productIcon = (ImageView)itemView.findViewById(R.id.iv_product_icon);
            productName = (TextView)itemView.findViewById(R.id.tv_product_name);
            productSign = (TextView)itemView.findViewById(R.id.tv_product_sign);
            productComment = (TextView)itemView.findViewById(R.id.tv_product_comment);
            oldPrice = (TextView)itemView.findViewById(R.id.tv_product_old_price);
            price = (TextView)itemView.findViewById(R.id.tv_product_price);
        }
    }
}
