/*
 * Shows cart rows inside a draggable list, each with a checkbox, thumbnail, name, specification,
 * price and quantity stepper, and reports user changes through two callbacks. Check state and
 * quantity live in two maps keyed by adapter position. The adapter writes into the same map
 * objects it was given, so the caller sees each change. onBindViewHolder hands each item to
 * ViewHolder.bindEntity, which restores the row from the maps and then attaches listeners that
 * call updateQuantity or updateChecked. The edit flag decides whether the stepper or the read-only
 * info block is shown.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.CartBean;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.Activity_productDetail;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.presentation.widget.NumberSetterView;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;
import rx.functions.Action3;

public class CartItemInsideAdapter extends
        DraggableListAdapter<CartBean.ModelsEntity.ListShoppingCartEntity,
                CartItemInsideAdapter.ViewHolder> {

    /**
     * When true, rows with stock show the quantity stepper instead of the info block, and changing
     * it through setEditable rebinds every row.
     */
    private boolean editable;

    /**
     * Check state per adapter position, and a missing or null entry counts as unchecked when a row
     * is bound.
     */
    private Map<Integer, Boolean> checkedStates;

    private Action1<Map<Integer, Boolean>> checkChangeCallback;

    /**
     * Quantity per adapter position; bindEntity unboxes the entry to int, so the map must hold a
     * value for every position that gets bound.
     */
    private Map<Integer, Integer> quantities;

    /**
     * After each stepper change, receives the whole quantity map, the new quantity and the row's
     * shopping cart id, in that order.
     */
    private Action3<Map<Integer, Integer>, Integer, Integer> quantityChangeCallback;

    public void setEditable(boolean editable) {
        this.editable = editable;
        notifyDataSetChanged();
    }

    public void setCheckChangeCallback(Action1<Map<Integer, Boolean>> checkChangeCallback) {
        this.checkChangeCallback = checkChangeCallback;
    }

    public void setQuantityChangeCallback(Action3<Map<Integer, Integer>, Integer, Integer>
                                                  quantityChangeCallback) {
        this.quantityChangeCallback = quantityChangeCallback;
    }


    /**
     * Replaces the map by reference and rebinds all rows, so later toggles write into the new map.
     */
    public void setCheckedStates(Map<Integer, Boolean> checkedStates) {
        this.checkedStates = checkedStates;
        notifyDataSetChanged();
    }

    public void setQuantities(Map<Integer, Integer> quantities) {
        this.quantities = quantities;
        notifyDataSetChanged();
    }

    public CartItemInsideAdapter(@NonNull List<CartBean.ModelsEntity.ListShoppingCartEntity>
                                         list, Map<Integer, Boolean> checkedStates,
                                 Map<Integer, Integer> quantities, boolean editable) {
        super(list);
        this.checkedStates = checkedStates;
        this.quantities = quantities;
        this.editable = editable;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the inflater does not apply the layout parameters declared on the
        // row's root element.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout
                .my_cart_single_product, null, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The base class call runs first, and row content is filled only when getItem returns an
        // item for this position.
        super.onBindViewHolder(holder, position);
        final CartBean.ModelsEntity.ListShoppingCartEntity product = getItem(position);
        if (product != null) {
            holder.bindEntity(product, position);
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.cb_item_choose)
        CheckBox cbItemChoose;
        @Bind(R.id.iv_product_icon)
        ImageView ivProductIcon;
        @Bind(R.id.num_setter)
        NumberSetterView numSetter;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_special)
        TextView tvSpecial;
        @Bind(R.id.ll_info)
        LinearLayout llInfo;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_product_num)
        TextView tvProductNum;
        @Bind(R.id.tv_no_inventory)
        TextView tvNoInventory;
        @Bind(R.id.rl_middle)
        RelativeLayout rlMiddle;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void bindEntity(CartBean.ModelsEntity.ListShoppingCartEntity product, int
                position) {
            boolean checked = checkedStates != null && checkedStates.get(position) != null
                    ? checkedStates.get(position) : false;
            int quantity = quantities.get(position);

            int productId = product.getProductId();
            int videosMallsId = product.getVideosMallsId();
            String pic = product.getPic();
            int inventory = product.getInventory();
            String ninecoooPrice = product.getNinecoooPrice() + "";
            String productName = product.getProductName();
            String specificationValue = product.getSpecificationValue();
            int shoppingCartId = product.getShoppingCartId();


            // the old listeners go first, so restoring this row's state reports nothing
            cbItemChoose.setOnCheckedChangeListener(null);
            numSetter.setOnNumSetChangeListener(null);
            cbItemChoose.setChecked(checked);
            Glide.with(itemView.getContext())
                    .load(ImageUrlUtil.getFullImageUrl(pic))
                    .crossFade()
                    .placeholder(R.drawable.holder_background_land)
                    .thumbnail(0.1f)
                    .into(ivProductIcon);
            numSetter.setNum(quantity);
            numSetter.setOnNumSetChangeListener(newQuantity -> updateQuantity(position,
                    shoppingCartId, newQuantity));
            // Caps the stepper at the product's stock, so an inventory of 5 stops it at 5.
            numSetter.setMaxNumLimit(inventory);
            // The out-of-stock label appears when inventory is zero or below.
            tvNoInventory.setVisibility(product.getInventory() > 0 ? View.GONE : View.VISIBLE);
            cbItemChoose.setOnCheckedChangeListener((buttonView, isChecked) ->
                    updateChecked(position, buttonView, isChecked));
            tvProductNum.setText("X" + quantity);
            tvProductName.setText(productName);
            tvSpecial.setText(specificationValue);
            tvPrice.setText(itemView.getContext().getString(R.string.yuan) + ninecoooPrice);
            // The stepper and the info block are complementary for stocked items. Editable with
            // inventory 3 shows the stepper and hides the info; not editable shows only the info.
            // An editable row with no stock hides the stepper and keeps the info block visible.
            numSetter.setVisibility(editable ? product.getInventory() > 0 ? View.VISIBLE : View
                    .GONE : View.GONE);
            llInfo.setVisibility(editable && product.getInventory() > 0 ? View.GONE : View
                    .VISIBLE);
            // Tapping the thumbnail opens the product detail screen for this product id and
            // videosMallsId.
            ivProductIcon.setOnClickListener(v -> openProductDetail(productId,
                    videosMallsId, v));

        }


        /**
         * Updates the shown count at once, stores the value under the row position in the shared
         * map, then notifies the callback. For example, raising row 2 to 4 puts 2→4 and passes 4
         * with this row's cart id.
         */
        void updateQuantity(int position, int shoppingCartId, Integer quantity) {
            tvProductNum.setText("X" + quantity);
            quantities.put(position, quantity);
            if (quantityChangeCallback != null) {
                quantityChangeCallback.call(quantities, quantity, shoppingCartId);
            }
        }

        /**
         * Stores the new state under the row position and passes the whole map, not just this
         * change, to the callback.
         */
        void updateChecked(int position, CompoundButton buttonView, boolean isChecked) {
            checkedStates.put(position, isChecked);
            if (checkChangeCallback != null) {
                checkChangeCallback.call(checkedStates);
            }
        }

        /**
         * Uses the thumbnail's context to start the detail activity with the intent built from the
         * product id and videosMallsId.
         */
        void openProductDetail(int productId, int videosMallsId, View v) {
            ivProductIcon.getContext().startActivity(Activity_productDetail.createIntent(ivProductIcon
                    .getContext(), productId, videosMallsId));
        }

    }
}
