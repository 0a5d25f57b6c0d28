/*
 * Lists ordered products in a draggable list, each row with a thumbnail, name, specification and a
 * button that opens the comment screen for that order entry. onBindViewHolder passes each item to
 * ViewHolder.bindEntity, which reads the product information and installs the button's listener.
 * openComment starts the comment activity and then posts to the shared RxBus.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.BillBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.tradeprocess.Activity_product_comment;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.rxbus.RxBus;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.List;

public class CommentProuctAdapter extends DraggableListAdapter<BillBean.ModelsEntity.OrderListEntity, CommentProuctAdapter.ViewHolder> {

    /**
     * The list is raw-typed here and handed straight to the base adapter.
     */
    public CommentProuctAdapter(@NonNull List list) {
        super(list);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With no root passed, the inflater ignores the layout parameters on the row's root
        // element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .comment_product_item, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        final BillBean.ModelsEntity.OrderListEntity product = getItem(position);
        if (product != null) {
            holder.bindEntity(product);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_product_icon)
        ImageView ivProductIcon;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_special)
        TextView tvSpecial;
        @Bind(R.id.ll)
        LinearLayout ll;
        @Bind(R.id.tv_comment_btn)
        TextView tvCommentBtn;
        @Bind(R.id.ll_middle)
        RelativeLayout llMiddle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Reads the name, thumbnail and specification from the entity's product information, so
         * that object must not be null. The captured values feed both the row and the comment
         * screen.
         */
        private void bindEntity(BillBean.ModelsEntity.OrderListEntity entity) {
            int id = entity.getId();
            String productName = entity.getProductInformation().getProductName();
            String baseThumb = entity.getProductInformation().getBaseThumb();
            String specification = entity.getProductInformation().getSpecification();
            Glide.with(itemView.getContext())
                    .load(ImageUrlUtil.getFullImageUrl(baseThumb))
                    .crossFade()
                    .into(ivProductIcon);
            tvProductName.setText(productName);
            tvSpecial.setText(specification);
            tvCommentBtn.setOnClickListener(view -> openComment(id
                    ,baseThumb , productName, specification, view));
        }

        /**
         * The integer 69913 is posted only when the bus has subscribers, and only after the
         * comment activity has been started.
         */
        final void openComment(int id, String baseThumb, String productName, String specification, View view){
            itemView.getContext().startActivity(Activity_product_comment.newIntent(itemView.getContext(), id, baseThumb, productName, specification));
            if (RxBus.getInstance().hasObservers()) {
                RxBus.getInstance().post(69913);
            }
        }
    }
}
