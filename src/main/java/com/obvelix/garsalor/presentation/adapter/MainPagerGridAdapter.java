/*
 * Shows shop-mall entries as a grid whose rows each hold up to four cards, on top of
 * DraggableListAdapter, which holds the entries. getItemCount is overridden to report rows, while
 * super.getItemCount still gives the number of entries. bindViewHolder passes that entry count and
 * the row number to ViewHolderG.bindRow. bindRow works out which entries fall on the row, fills
 * one card per entry and hides the unused cards. Each filled card loads its product picture with
 * Glide, shows the name and price, and opens the product detail screen through the stored context
 * when tapped.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.Activity_productDetail;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.List;

public class MainPagerGridAdapter extends DraggableListAdapter {

    private OnGridChangedListener callback;

    /**
     * The constructor's context, used for Glide loads, the yuan string lookup and starting the
     * detail activity.
     */
    private Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates ViewHolderG.
        bindViewHolder((ViewHolderG) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public void setCallback(OnGridChangedListener callback) {
        this.callback = callback;
    }

    public MainPagerGridAdapter(@NonNull List<MainPagerBean.DataEntity.ShopmallEntity> list, Context context) {
        super(list);
        this.context = context;
    }

    public interface OnGridChangedListener {
        void onChanged();
    }

    /**
     * viewType is ignored because the grid uses a single row layout.
     */
    public ViewHolderG inflateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.include_grid_main, parent, false);
        return new ViewHolderG(v);
    }

    public void bindViewHolder(ViewHolderG holder, int position) {
        super.onBindViewHolder(holder, position);
        // position is the row number here, and getItem is called with it as an entry index; the
        // row is bound only when that lookup returns non-null.
        if (this.getItem(position) != null) {
            // super.getItemCount is used because the overridden getItemCount returns the row
            // count, which would give bindRow the wrong number of remaining entries.
            holder.bindRow(super.getItemCount(), position);
        }
    }

    // Each row shows up to four items.
    @Override
    public int getItemCount() {
        // Rows are the entry count divided by four, rounded up. 9 entries give 9/4 = 2 with
        // remainder 1, so 3 rows; 8 entries give exactly 2 rows; 0 entries give 0 rows.
        int divide = super.getItemCount() / 4;
        return (super.getItemCount() % 4 > 0) ? divide + 1 : divide;
    }

    class ViewHolderG extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic1)
        ImageView ivPic1;
        @Bind(R.id.tv_title1)
        TextView tvTitle1;
        @Bind(R.id.tv_price1)
        TextView tvPrice1;
        @Bind(R.id.card1)
        CardView card1;
        @Bind(R.id.iv_pic2)
        ImageView ivPic2;
        @Bind(R.id.tv_title2)
        TextView tvTitle2;
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.card2)
        CardView card2;
        @Bind(R.id.iv_pic3)
        ImageView ivPic3;
        @Bind(R.id.tv_title3)
        TextView tvTitle3;
        @Bind(R.id.tv_price3)
        TextView tvPrice3;
        @Bind(R.id.card3)
        CardView card3;
        @Bind(R.id.iv_pic4)
        ImageView ivPic4;
        @Bind(R.id.tv_title4)
        TextView tvTitle4;
        @Bind(R.id.tv_price4)
        TextView tvPrice4;
        @Bind(R.id.card4)
        CardView card4;

        ViewHolderG(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * size is the total entry count and row is the row number. index is the row's first entry,
         * and left is how many entries remain from there on. For 10 entries, row 2 has index 8 and
         * left 2, so cards 1 and 2 show entries 8 and 9 and cards 3 and 4 are hidden. Rows 0 and 1
         * have left 10 and 6, both at least 4, so all four of their cards show.
         */
        void bindRow(int size, int row) {
            int left = size - row * 4;
            int index = row * 4;
            // a recycled holder may still have cards hidden by a shorter row
            card1.setVisibility(View.VISIBLE);
            card2.setVisibility(View.VISIBLE);
            card3.setVisibility(View.VISIBLE);
            card4.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps a hidden card's space, so the shown cards stay in the
            // same columns as in a full row.
            if (left == 0) {
                card1.setVisibility(View.INVISIBLE);
                card2.setVisibility(View.INVISIBLE);
                card3.setVisibility(View.INVISIBLE);
                card4.setVisibility(View.INVISIBLE);
            }
            if (left == 1) {
                card2.setVisibility(View.INVISIBLE);
                card3.setVisibility(View.INVISIBLE);
                card4.setVisibility(View.INVISIBLE);
                bindCard1(index);
            }
            if (left == 2) {
                card3.setVisibility(View.INVISIBLE);
                card4.setVisibility(View.INVISIBLE);
                bindCard1(index);
                bindCard2(index + 1);
            }
            if (left == 3) {
                card4.setVisibility(View.INVISIBLE);
                bindCard1(index);
                bindCard2(index + 1);
                bindCard3(index + 2);
            }
            // A left above four still binds only four cards, because the remaining entries belong
            // to later rows.
            if (left >= 4) {
                bindCard1(index);
                bindCard2(index + 1);
                bindCard3(index + 2);
                bindCard4(index + 3);
            }
        }

        /**
         * Loads the entry's picture through ImageUrlUtil into ivPic1, with a placeholder and a
         * one-tenth-size thumbnail first, then sets the title and price and binds the tap to this
         * entry. The price reads as the yuan string, a tab, then the product's price.
         */
        private void bindCard1(int index) {
            Glide.with(context)
                    .load(ImageUrlUtil.getUrl(((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getPic()))
                    .crossFade()
                    .placeholder(R.drawable.holder_background_land).thumbnail(0.1f).into(ivPic1);
            tvTitle1.setText(((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getName());
            tvPrice1.setText(context.getResources().getString(R.string.yuan) + "\t" + ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getNinecoooPrice());
            // The entry index is captured at bind time; rebinding replaces the listener, so a tap
            // uses the index from this card's latest bind.
            card1.setOnClickListener(v -> openFirstProduct(index, v));
        }

        /**
         * Builds the detail intent from the product id and the entry's videosMallsId, both read
         * from the list when the tap happens. If the list changed after binding, the intent uses
         * whatever entry now sits at index.
         */
        final void openFirstProduct(int index, View v) {
            context.startActivity(Activity_productDetail.createIntent(context, ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getProductId(), ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getVideosMallsId()));
        }

        /**
         * Does what bindCard1 does, for the second slot's views.
         */
        private void bindCard2(int index) {
            Glide.with(context)
                    .load(ImageUrlUtil.getUrl(((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getPic()))
                    .crossFade()
                    .placeholder(R.drawable.holder_background_land).thumbnail(0.1f).into(ivPic2);
            tvTitle2.setText(((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getName());
            tvPrice2.setText(context.getResources().getString(R.string.yuan) + "\t" + ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getNinecoooPrice());
            card2.setOnClickListener(v -> openSecondProduct(index, v));
        }

        /**
         * Does what openFirstProduct does, for the entry bound to the second card.
         */
        final void openSecondProduct(int index, View v) {
            context.startActivity(Activity_productDetail.createIntent(context, ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getProductId(), ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getVideosMallsId()));
        }

        private void bindCard3(int index) {
            Glide.with(context)
                    .load(ImageUrlUtil.getUrl(((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getPic()))
                    .crossFade()
                    .placeholder(R.drawable.holder_background_land).thumbnail(0.1f).into(ivPic3);
            tvTitle3.setText(((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getName());
            tvPrice3.setText(context.getResources().getString(R.string.yuan) + "\t" + ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getNinecoooPrice());
            card3.setOnClickListener(v -> openThirdProduct(index, v));
        }

        final void openThirdProduct(int index, View v) {
            context.startActivity(Activity_productDetail.createIntent(context, ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getProductId(), ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getVideosMallsId()));
        }

        private void bindCard4(int index) {
            Glide.with(context)
                    .load(ImageUrlUtil.getUrl(((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getPic()))
                    .crossFade()
                    .placeholder(R.drawable.holder_background_land).thumbnail(0.1f).into(ivPic4);
            tvTitle4.setText(((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getName());
            tvPrice4.setText(context.getResources().getString(R.string.yuan) + "\t" + ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getNinecoooPrice());
            card4.setOnClickListener(v -> openFourthProduct(index, v));
        }

        final void openFourthProduct(int index, View v) {
            context.startActivity(Activity_productDetail.createIntent(context, ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getProduct().getProductId(), ((MainPagerBean.DataEntity.ShopmallEntity) getItem(index)).getVideosMallsId()));
        }
    }
}
