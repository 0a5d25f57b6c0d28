/*
 * Feeds a RecyclerView list of the user's saved addresses, all held in one GetAddressStrBean,
 * through a header/footer base adapter that calls the real-item methods here. The real position it
 * passes is used directly as an index into the models list. Each row shows the consignee, phone
 * number and address. The row flagged as default is repainted white on black with a coloured
 * prefix label, and every other row is reset to the look its layout had when the holder was built.
 * Row clicks go to the inherited itemClickListener when one is set.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.HeaderFooterAdapter;
import com.obvelix.garsalor.util.ViewUtil;

public class MyAdressAdapter extends HeaderFooterAdapter {

    private GetAddressStrBean addressData;

    @Override
    public int getRealItemCount() {
        // A missing bean or a missing models list both count as zero rows rather than failing.
        return addressData == null || addressData.getModels() == null ? 0 : addressData.getModels().size();
    }

    // all address rows share one layout
    @Override
    public int getRealItemViewType(int realPosition) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder createRealViewHolder(ViewGroup parent, int viewType) {
        return createAddressViewHolder(parent,viewType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_address_name)
        TextView tvAddressName;
        @Bind(R.id.tv_address_num)
        TextView tvAddressNum;
        @Bind(R.id.rl_line1)
        RelativeLayout rlLine1;
        @Bind(R.id.tv_address)
        TextView tvAddress;
        @Bind(R.id.iv_address_icon)
        ImageView ivAddressIcon;
        @Bind(R.id.ll_adress_item)
        RelativeLayout llAdressItem;
        /**
         * These hold the colours and background as inflated from the layout, captured once per
         * holder. A recycled holder that was painted for the default address can then be put back
         * for a normal one.
         */
        ColorStateList addressColors;
        ColorStateList nameColors;
        ColorStateList numColors;
        Drawable itemBackground;

        ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            addressColors = tvAddress.getTextColors();
            nameColors = tvAddressName.getTextColors();
            numColors = tvAddressNum.getTextColors();
            itemBackground = llAdressItem.getBackground();
        }
    }

    /**
     * The bean is kept by reference and read on every count and bind.
     */
    public MyAdressAdapter(Context context, GetAddressStrBean address) {
        super(context);
        this.addressData = address;
    }

    @Override
    public void bindRealViewHolder(RecyclerView.ViewHolder viewHolder, int realPosition) {
        bindAddressItem((ViewHolder) viewHolder,realPosition);
    }

    public void bindAddressItem(ViewHolder holder,int realPosition){

        // This is the same guard as in the count, so with no models nothing is bound.
        if (addressData==null||addressData.getModels()==null){
            return;
        }
        // realPosition indexes the models list directly, so it must lie in 0..size-1 as reported
        // by getRealItemCount.
        GetAddressStrBean.ModelsEntity modelsEntity = addressData.getModels().get(realPosition);
        holder.tvAddressName.setText(modelsEntity.getConsignee());
        holder.tvAddressNum.setText(modelsEntity.getConsigneeMoblie());
        // The listener is skipped when none is set. The lambda captures realPosition from this
        // bind, so a click reports the position the row had when it was last bound.
        if (itemClickListener != null)
            holder.itemView.setOnClickListener(v -> onItemClick(holder, realPosition, v));
        // the default address is highlighted and prefixed with a colored label
        if (modelsEntity.getIsDefaults()==1){
            holder.tvAddress.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.tvAddressName.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.tvAddressNum.setTextColor(context.getResources().getColor(R.color.text_white));
            holder.llAdressItem.setBackgroundColor(context.getResources().getColor(R.color.qfpay_black));
            holder.ivAddressIcon.setImageResource(R.drawable.address_icon_draw);
            // The label text and the address become one string, and the colour span covers
            // characters 0 to 4 of it, counted from the start of the label.
            ViewUtil.setColorSpan(holder.tvAddress,
                    context.getResources().getColor(R.color.colorAccent),
                    context.getString(R.string.default_) + modelsEntity.getAddress(), 0, 4);
        }else {
            // Example: a holder first bound to the default entry turns white on black. When it is
            // reused for a non-default entry, this branch restores the captured colours and icon.
            holder.ivAddressIcon.setImageResource(R.drawable.address_icon_arrow);
            holder.tvAddress.setTextColor(holder.addressColors);
            holder.tvAddressName.setTextColor(holder.nameColors);
            holder.tvAddressNum.setTextColor(holder.numColors);
            // This restores the background saved at construction, which setBackgroundColor in the
            // default branch had replaced.
            holder.llAdressItem.setBackgroundDrawable(holder.itemBackground);
            holder.tvAddress.setText(modelsEntity.getAddress());
        }
    }

    /**
     * Hands the row view, not the clicked view v, to the listener together with the bound position
     * and the holder.
     */
    final void onItemClick(ViewHolder holder, int position, View v) {
        itemClickListener.onItemClick(holder.itemView, position, holder);
    }

    public ViewHolder createAddressViewHolder(ViewGroup parent, int viewType){
        // The row is inflated against the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_adress_item, parent, false);
        return new ViewHolder(view);
    }


}
