/*
 * Shows a shopping cart grouped by seller, each seller row holding a nested RecyclerView of its
 * items. Two maps share the cart state, both keyed by seller position and then by item position:
 * one holds check marks and one holds quantities. The constructor seeds them from the list with
 * every item selected. Each bound row gives its seller's inner maps to a CartItemInsideAdapter,
 * and the holder's onInner and onSeller methods write the changed maps back. After every change,
 * calculateTotals pushes the selected price sum and piece count to the totals callback. The
 * getSelected methods read the same maps to build checkout data.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.adapter.base.DraggableListAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel;
import com.obvelix.garsalor.util.ImageUrlUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import rx.functions.Action1;

/**
 * 我的购物车-一级(Seller)RecyclerView的适配器
 */
public class CartItemAdapter extends DraggableListAdapter {

    /**
     * 编辑状态
     */
    private boolean editMode;
    // 存放seller与其inside的选中状态
    private Map<Integer, Map<Integer, Boolean>> checkedStates = new HashMap<>();
    // 存放每个inside的数量值
    private Map<Integer, Map<Integer, Integer>> quantities = new HashMap<>();
    /**
     * Receives a two-element array: index 0 is the sum of price times quantity, and index 1 is the
     * total piece count of counted items.
     */
    private Action1<double[]> totalsCallback;
    private QuantityListener quantityListener;

    public CartItemAdapter(@NonNull List list) {
        super(list);
        // All items start checked, and the adapter is not notified here.
        initSelections(list, true, false); // 初始化全部选中
        initQuantities(list);
    }

    public void setEditMode(Boolean mode) {
        editMode = mode;
        notifyDataSetChanged();
    }

    /**
     * Copies each item's getNumbers into quantities[seller][item]. Every seller's listShoppingCart
     * must be non-null here.
     */
    public void initQuantities(List<CartBean.ModelsEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            Map<Integer, Integer> innerQuantities = new HashMap<>();
            List<CartBean.ModelsEntity.ListShoppingCartEntity> inside = list.get(i).getListShoppingCart();
            for (int n = 0; n < list.get(i).getListShoppingCart().size(); n++) {
                int q = inside.get(n).getNumbers();
                innerQuantities.put(n, q);
            }
            quantities.put(i, innerQuantities);
        }
    }

    /**
     * values : 表示inside的选中状态.
     * notify : 表示是否更新List控件.
     */
    public void initSelections(List<CartBean.ModelsEntity> list, boolean values, boolean notify) {
        // Gives every item of every seller the same check state. notify decides whether the rows
        // are rebound afterwards.
        for (int i = 0; i < list.size(); i++) {
            Map<Integer, Boolean> innerSelections = new HashMap<>();
            for (int n = 0; n < list.get(i).getListShoppingCart().size(); n++) {
                innerSelections.put(n, values);
            }
            checkedStates.put(i, innerSelections);
        }
        if (notify) {
            notifyDataSetChanged();
        }
    }

    /**
     * 检查该seller下的所有inside是否全部选中
     */
    private boolean isSellerAllChecked(int sellerIndex) {
        // A seller whose map is empty counts as all checked. The seller index must already be a
        // key, or the map lookup fails.
        boolean allChecked = true;
        for (Map.Entry<Integer, Boolean> entry : checkedStates.get(sellerIndex).entrySet()) {
            if (!entry.getValue()) {
                allChecked = false; // 只要有一个未选中, 则全局变为false.
            }
        }
        return allChecked;
    }

    public void setTotalsCallback(Action1<double[]> callback) {
        totalsCallback = callback;
    }

    // *************************************** 交互操作 ***************************************
    private double[] calculateTotals() {
        // Walks seller indices 0 through the number of entries minus one, so the keys must run
        // from 0 and match the list positions. An item counts only if it is checked and, outside
        // edit mode, its inventory is above 0. For example, checked in-stock items at 12.5 × 2 and
        // 3.0 × 1 give {28.0, 3.0}.
        double t1 = 0;
        double t2 = 0;
        double[] totals = new double[2];
        for (int i = 0; i < checkedStates.entrySet().size(); i++) {
            CartBean.ModelsEntity seller = (CartBean.ModelsEntity) getItem(i);
            List<CartBean.ModelsEntity.ListShoppingCartEntity> inside = seller.getListShoppingCart();
            if (inside != null) {
                for (int n = 0; n < inside.size(); n++) {
                    // The quantity is unboxed, so every item position needs an entry in
                    // quantities.
                    int q = quantities.get(i).get(n);
                    double price = inside.get(n).getNinecoooPrice();
                    if (checkedStates.get(i).get(n)
                            && (editMode || inside.get(n).getInventory() > 0)) {
                        t1 += price * q;
                        t2 += q;
                    }
                }
            }
        }
        totals[0] = t1;
        totals[1] = t2;
        return totals;
    }

    /**
     * 获取所有选中的产品
     */
    public ArrayList<CreateBill> getSelectedBills() {
        // Takes items that are checked and in stock, whatever the edit mode. Each one becomes a
        // CreateBill carrying the user id from ImageUrlUtil, the stored quantity, and the product,
        // specification and mall ids.
        ArrayList<CreateBill> bills = new ArrayList<>();
        for (int i = 0; i < checkedStates.entrySet().size(); i++) {
            Map<Integer, Boolean> innerMap = checkedStates.get(i);
            List<CartBean.ModelsEntity.ListShoppingCartEntity> inside = ((CartBean.ModelsEntity) getItem(i)).getListShoppingCart();
            for (int n = 0; n < innerMap.entrySet().size(); n++) {
                if (innerMap.get(n) && inside != null && inside.get(n).getInventory() > 0) {
                    CartBean.ModelsEntity.ListShoppingCartEntity p = inside.get(n);
                    bills.add(new CreateBill(
                            ImageUrlUtil.getUserId(),
                            quantities.get(i).get(n),
                            p.getProductId(),
                            p.getSpecificationId(),
                            p.getVideosMallsId(),
                            ""
                    ));
                }
            }
        }
        return bills;
    }

    /**
     * Uses the same filter and order as getSelectedBills, so the two lists line up index for
     * index. Quantity and price become plain strings, for example 2 becomes "2" and 12.5 becomes
     * "12.5", for BillConfirmItemAdapter to format.
     */
    public ArrayList<CommonProductItemModel> getSelectedProducts() {
        ArrayList<CommonProductItemModel> products = new ArrayList<>();
        for (int i = 0; i < checkedStates.entrySet().size(); i++) {
            Map<Integer, Boolean> innerMap = checkedStates.get(i);
            List<CartBean.ModelsEntity.ListShoppingCartEntity> inside = ((CartBean.ModelsEntity) getItem(i)).getListShoppingCart();
            for (int n = 0; n < innerMap.entrySet().size(); n++) {
                if (innerMap.get(n) && inside != null && inside.get(n).getInventory() > 0) {
                    CartBean.ModelsEntity.ListShoppingCartEntity p = inside.get(n);
                    String name = p.getProductName();
                    String icon = p.getPic();
                    String special = p.getSpecificationValue();
                    String amount = quantities.get(i).get(n) + "";
                    String price = p.getNinecoooPrice() + "";
                    products.add(new CommonProductItemModel(icon, name, amount, special, price));
                }
            }
        }
        return products;
    }

    /**
     * 拼接所有选中item的购物车id, 以"_"分隔
     */
    public String getSelectedCartIds() {
        // Unlike the other getters, this ignores inventory, so checked out-of-stock items are
        // included. Each id is followed by "_", so ids 7 and 9 give "7_9_", and no selection gives
        // an empty string.
        String cartIds = "";
        for (int i = 0; i < checkedStates.entrySet().size(); i++) {
            Map map = checkedStates.get(i);
            List inside = ((CartBean.ModelsEntity) getItem(i)).getListShoppingCart();
            for (int n = 0; n < map.entrySet().size(); n++) {
                if ((boolean) map.get(n) && inside != null) {
                    cartIds += ((CartBean.ModelsEntity.ListShoppingCartEntity) inside.get(n)).getShoppingCartId() + "_";
                }
            }
        }
        return cartIds;
    }

    /**
     * 数量变化的监听
     */
    public void setQuantityListener(QuantityListener quantityListener) {
        this.quantityListener = quantityListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItemViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        return createItemViewHolder(parent, position);
    }

    /**
     * RecyclerView创建事件
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int position) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.my_cart_single_seller, parent, false);
        return new ViewHolder(v);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        holder.bindSeller(position);
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers alter the adapter's
     * selection state.
     */
    public Map<Integer, Map<Integer, Boolean>> getSelectionMap() {
        return checkedStates;
    }

    /**
     * Returns the live map rather than a copy, so changes made by callers alter the adapter's
     * quantity state.
     */
    public Map<Integer, Map<Integer, Integer>> getQuantityMap() {
        return quantities;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.rv_inside)
        RecyclerView rvInside;
        @Bind(R.id.cb_choose_sellers)
        CheckBox cbChooseSellers;
        @Bind(R.id.iv_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_shop_name)
        TextView tvShopName;

        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * 对一级item进行赋值
         */
        private void bindSeller(int sellerIndex) {
            CartBean.ModelsEntity model = (CartBean.ModelsEntity) getItem(sellerIndex);
            String brandName, brandImg;
            if (model != null) {
                brandImg = model.getLogo();    // 品牌图片
                brandName = model.getCompanyAbbreviation();
                tvShopName.setText(brandName);
                Glide.with(itemView.getContext())
                        .load(ImageUrlUtil.getImageUrl(brandImg))
                        .crossFade().thumbnail(0.1f)
                        .into(ivIcon);
            }
            // Totals are recomputed on every seller-row bind, so a full refresh calls the callback
            // once per bound row.
            if (totalsCallback != null) {
                totalsCallback.call(calculateTotals());
            }
            // The listener is removed before setChecked so that setting the state here cannot run
            // the previous listener. That listener may belong to another seller from a recycled
            // row, and running it would overwrite item selections. bindInsideItems attaches the
            // right listener afterwards.
            cbChooseSellers.setOnCheckedChangeListener(null);
            cbChooseSellers.setChecked(isSellerAllChecked(sellerIndex));
            rvInside.setHasFixedSize(true);
            // Each bind installs a new vertical LinearLayoutManager on the nested list.
            rvInside.setLayoutManager(new LinearLayoutManager(itemView.getContext(), LinearLayoutManager.VERTICAL, false));
            bindInsideItems(sellerIndex);
        }

        /**
         * 对内部RecyclerView进行赋值
         */
        private void bindInsideItems(int sellerIndex) {
            CartBean.ModelsEntity model = (CartBean.ModelsEntity) getItem(sellerIndex);
            List<CartBean.ModelsEntity.ListShoppingCartEntity> inside = model.getListShoppingCart();
            // A new inner adapter is built on every bind. It gets the very map objects stored in
            // checkedStates and quantities for this seller, plus the current editMode.
            if (inside != null && inside.size() > 0) {

                // 内部产品的Adapter
                CartItemInsideAdapter adapter = new CartItemInsideAdapter(inside,
                        checkedStates.get(sellerIndex), quantities.get(sellerIndex), editMode);

                rvInside.setAdapter(adapter);

                // 绑定内部recyclerView的监听事件
                adapter.setCheckChangeCallback(CartItemMapAction.create(this, sellerIndex));
                adapter.setQuantityChangeCallback(CartItemCheckAction.create(this, sellerIndex));

                // 绑定一级checkBox的选中事件
                cbChooseSellers.setOnCheckedChangeListener(
                        CartItemCheckedListener.create(this, inside, adapter, sellerIndex)
                );
            } else {
                // A seller with no items gets no adapter. Its check box keeps the null listener
                // set in bindSeller, so ticking it changes no selections.
                rvInside.setAdapter(null);
            }
        }

        /**
         * Replaces the seller's quantity map with m. It passes only the item index and new
         * quantity to quantityListener, not the seller index, and then refreshes totals.
         */
        final void onInnerQuantityChanged(int sellerIndex, Map m, Integer insideIndex, Integer newQuantity) {
            quantities.put(sellerIndex, m);
            if (quantityListener != null) {
                quantityListener.onQuantityChanged(insideIndex, newQuantity);
            }
            if (totalsCallback != null) {
                totalsCallback.call(calculateTotals());
            }
        }

        /**
         * Stores the seller's new selection map and counts its true entries. If all are checked
         * the seller box is ticked, if none are checked it is cleared, and a partial selection
         * leaves the box as it was. Any change to the box fires the listener attached in
         * bindInsideItems. For example, 3 items with 2 checked leaves the box untouched.
         */
        final void onInnerSelectionChanged(int sellerPosition, Map innerSelector) {
            checkedStates.put(sellerPosition, innerSelector);
            int checked = 0;
            for (Map.Entry e : (Set<Map.Entry>) innerSelector.entrySet()) {
                if (((boolean) e.getValue()) == true) {
                    checked++;
                }
            }
            if (checked == innerSelector.size() && !cbChooseSellers.isChecked()) {
                cbChooseSellers.setChecked(true);
            }
            if (checked == 0 && cbChooseSellers.isChecked()) {
                cbChooseSellers.setChecked(false);
            }
            if (totalsCallback != null) {
                totalsCallback.call(calculateTotals());
            }
        }

        /**
         * Builds a fresh map setting every item to isChecked. Handing that one object to both the
         * inner adapter and checkedStates keeps the two in step. Totals are then refreshed.
         */
        final void onSellerCheckedChanged(List models, CartItemInsideAdapter adapter, int sellerPosition, CompoundButton buttonView, boolean isChecked) {
            Map<Integer, Boolean> innerSelections = new HashMap<>();
            for (int i = 0; i < models.size(); i++) {
                innerSelections.put(i, isChecked);
            }
            adapter.setCheckedStates(innerSelections);
            checkedStates.put(sellerPosition, innerSelections);
            if (totalsCallback != null) {
                totalsCallback.call(calculateTotals());
            }
        }
    }

    /**
     * insideIndex is the item position within its seller's list, not a position across the whole
     * cart.
     */
    public interface QuantityListener {
        void onQuantityChanged(int insideIndex, int newQuantity);
    }
}
