/*
 * Shows the user's shopping cart as a list, lets them select items, change quantities, delete
 * selected items, or move on to billing with them. Each onResume calls loadCart, and the
 * presenter's result arrives in showCart, which builds a new CartItemAdapter and wires the
 * select-all box, edit toggle, totals callback, quantity listener and pay/delete button to it. The
 * toolbar action text acts as the mode flag: "edit" means normal mode and "finish" means edit
 * mode, and showCart, onEditToggle, updateSummary and onPayOrDelete all read it. The presenter is
 * attached in onCreate, before onResume first loads, and detached in onDestroy.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.CreateBill;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.json.post.UpdateCart;
import com.obvelix.domain.setting.CancelBillUseCase;
import com.obvelix.domain.setting.CartUseCase;
import com.obvelix.domain.setting.UpdateCartUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.address.CartContract;
import com.obvelix.garsalor.presentation.activities.Activity_base;
import com.obvelix.garsalor.presentation.activities.Activity_small;
import com.obvelix.garsalor.presentation.adapter.CartItemAdapter;
import com.obvelix.garsalor.presentation.adapter.viewmodel.CommonProductItemModel;
import com.obvelix.garsalor.presentation.presenters.CartPresenter;
import com.obvelix.garsalor.presentation.view.BaseView;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.ArrayList;

public class Activity_my_cart extends Activity_base implements BaseView {

    private CartContract presenter;
    @Bind(R.id.iv_back) ImageView ivBack;
    @Bind(R.id.iv_toolbar_action) ImageView ivToolbarAction;
    @Bind(R.id.tv_toolbar_title) TextView tvToolbarTitle;
    @Bind(R.id.tv_toolbar_action) TextView tvToolbarAction;
    @Bind(R.id.rl_actionbar) RelativeLayout rlActionbar;
    @Bind(R.id.rl_my_actionbar) AppBarLayout rlMyActionbar;
    @Bind(R.id.cb_choose_all) CheckBox cbChooseAll;
    @Bind(R.id.tv_total_price) TextView tvTotalPrice;
    @Bind(R.id.tv_price_des) TextView tvPriceDes;
    @Bind(R.id.tv_payordelete) TextView tvPayordelete;
    @Bind(R.id.rl_cart_bottom_basic) LinearLayout rlCartBottomBasic;
    @Bind(R.id.rv) RecyclerView rv;
    @Bind(R.id.refresh) SwipeRefreshLayout refresh;
    @Bind(R.id.rl_empty_cart_notice) RelativeLayout rlEmptyCartNotice;
    @Bind(R.id.tv_to_shop_mall) TextView tvToShopMall;
    /**
     * Last total received by updateSummary; onPayOrDelete does nothing while it is not above zero.
     */
    private double totalPrice;
    /**
     * Selected-item count shown in brackets after the pay or delete label.
     */
    private int itemCount;

    /**
     * Explicit intent with no extras; the screen loads everything itself from the current user id.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, Activity_my_cart.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_cart_center);
        ButterKnife.bind(this);
        // The presenter gets its three use cases here and must be attached before onResume calls
        // loadCart.
        presenter = new CartPresenter(new CancelBillUseCase(), new UpdateCartUseCase(), new CartUseCase());
        presenter.attachView(this);
    }

    @Override protected void onDestroy() { super.onDestroy(); presenter.detachView(); }

    @Override protected boolean shouldSubscribe() { return false; }

    @Override protected void onBusEvent(Object event) { }

    @Override
    public void showLoading() {
        // Starts in normal mode with the "edit" label and select-all checked; onEditToggle later
        // swaps the swipe listener set below.
        tvToolbarAction.setText(getString(R.string.edit));
        tvToolbarTitle.setText(getString(R.string.product_cart));
        cbChooseAll.setChecked(true);
        ViewUtil.setupRecyclerView(rv, new LinearLayoutManager(this));
        ivBack.setOnClickListener(MyCartClickListener.create(this));
        refresh.setOnRefreshListener(MyCartRefreshAltListener.create(this));
    }

    final void onBackClick(View v) {
        finish();
    }

    final void reloadCart() { loadCart(); }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so the list is fetched again whenever the user comes back to
        // this screen.
        loadCart();
    }

    private void loadCart() {
        // loadingDialog may be null; when present it is closed again in showCart or
        // onNetworkError.
        if (loadingDialog != null) loadingDialog.show();
        presenter.loadCart(new GetCart(ImageUrlUtil.getUserId()), MyCartBeanAction.create(this));
    }

    /**
     * A fresh adapter is built on every load, so selections held by the previous adapter are
     * dropped.
     */
    final void showCart(CartBean bean) {
        if (loadingDialog != null) loadingDialog.dismiss();
        // An empty cart returns before any adapter is created, so listeners from an earlier load
        // stay attached.
        if (updateEmptyState(bean)) return;
        final CartItemAdapter adapter = new CartItemAdapter(bean.getModels());
        rv.setAdapter(adapter);
        // If the user was in edit mode ("finish" shown) when the reload happened, the new adapter
        // starts in edit mode too.
        if (tvToolbarAction.getText().toString().equals(getString(R.string.finish))) adapter.setEditMode(true);
        // These listeners capture the new adapter and bean, which is why they are set again on
        // every load.
        cbChooseAll.setOnCheckedChangeListener(MyCartCheckedListener.create(this, adapter, bean));
        tvToolbarAction.setOnClickListener(MyCartAdapterClickListener.create(this, adapter));
        adapter.setTotalsCallback(MyCartPriceAction.create(this));
        adapter.setQuantityListener(MyCartItemListener.create(this));
        tvPayordelete.setOnClickListener(MyCartItemClickListener.create(this, adapter));
    }

    final void onChooseAllChanged(CartItemAdapter adapter, CartBean bean, CompoundButton buttonView, boolean isChecked) {
        UI_base.INSTANCE.noFastClick(cbChooseAll);
        // Applies the checked state to every model in the loaded bean at once.
        adapter.initSelections(bean.getModels(), isChecked, true);
    }

    /**
     * Switches mode by comparing the label: from "edit" the button becomes an orange delete and
     * the totals are hidden; from "finish" everything is reversed. Any other label does nothing.
     */
    final void onEditToggle(CartItemAdapter adapter, View v) {
        UI_base.INSTANCE.noFastClick(tvToolbarAction);
        if (tvToolbarAction.getText().toString().equals(getString(R.string.edit))) {
            tvPayordelete.setText(getString(R.string.delete));
            tvPayordelete.setBackgroundColor(getResources().getColor(R.color.orange));
            refresh.setOnRefreshListener(MyCartRefreshListener2.create(this));
            tvTotalPrice.setVisibility(View.GONE);
            tvPriceDes.setVisibility(View.GONE);
            tvToolbarAction.setText(getString(R.string.finish));
            adapter.setEditMode(true);
        } else if (tvToolbarAction.getText().toString().equals(getString(R.string.finish))) {
            ViewUtil.hideSoftInput(this, tvToolbarAction);
            tvPayordelete.setBackgroundColor(getResources().getColor(R.color.colorAccent));
            tvToolbarAction.setText(getString(R.string.edit));
            tvPayordelete.setText(getString(R.string.pay_bill));
            refresh.setOnRefreshListener(MyCartRefreshListener.create(this));
            adapter.setEditMode(false);
            tvTotalPrice.setVisibility(View.VISIBLE);
            tvPriceDes.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Posts the refresh runnable to run on the swipe layout after 1000 ms.
     */
    final void scheduleRefresh() { refresh.postDelayed(MyCartRunnable.create(this), 1000); }

    final void stopRefreshing() { refresh.setRefreshing(false); }

    final void refreshCartData() { loadCart(); }

    // summary[0] is the total price, summary[1] the number of selected items
    final void updateSummary(double[] summary) {
        // The second entry is truncated to int, so a summary of {25.5, 2.0} gives totalPrice 25.5
        // and itemCount 2.
        totalPrice = summary[0];
        itemCount = (int) summary[1];
        // In normal mode the button reads pay_bill, otherwise delete; with two items in normal
        // mode the text becomes the pay_bill string followed by "(2)".
        final String label = tvToolbarAction.getText().toString().equals(getString(R.string.edit)) ? getString(R.string.pay_bill) : getString(R.string.delete);
        String payText = label + "(" + itemCount + ")";
        // The raw double is appended after a tab and the currency string, so a total of 10
        // displays as "10.0".
        tvTotalPrice.setText(getString(R.string.total_amount) + "\t" + getString(R.string.yuan) + totalPrice);
        tvPayordelete.setText(payText);
    }

    final void updateCartItem(int id, int num) {
        // Sends the cart item id and its new quantity; the reply goes to onActionResult.
        presenter.updateCart(new UpdateCart(id, num), MyCartCommonAction.create(this));
    }

    final void onActionResult(CommonBean bean) {
        // The numeric code is compared as text with code_suc; only on failure is the cart
        // reloaded, which replaces the local quantity with the server's.
        if (!("" + bean.getCode()).equals(getString(R.string.code_suc))) { loadCart(); }
    }

    final void onPayOrDelete(CartItemAdapter adapter, View v) {
        // contains rather than equals is needed because updateSummary appends "(count)" to the
        // label.
        if (tvPayordelete.getText().toString().contains(getString(R.string.delete))) {
            String cartIds = adapter.getSelectedCartIds();
            // Deletion is skipped while the last reported total is zero.
            if (totalPrice > 0) { presenter.deleteCart(cartIds, MyCartCommonUpdateAction.create(this)); }
        }
        if (tvPayordelete.getText().toString().contains(getString(R.string.pay_bill))) {
            ArrayList<CreateBill> bills = adapter.getSelectedBills();
            ArrayList<CommonProductItemModel> products = adapter.getSelectedProducts();
            String cartIds = adapter.getSelectedCartIds();
            // Hands the selected bills, products, cart ids and the current total to the bill
            // screen, and only when the total is above zero.
            if (totalPrice > 0) { startActivity(Activity_trade_bill.createIntentWithCart(this, true, bills, products, totalPrice, 4385, cartIds)); }
        }
    }

    final void onDeleteSuccess(CommonBean bean) {
        // Reloads first, so the list drops the deleted rows before the confirmation snackbar
        // appears.
        loadCart();
        showMessage(getString(R.string.my_bill_delete_suc));
    }

    /**
     * Returns true for an empty cart after showing the notice and hiding the list, the bottom bar
     * and the toolbar action; otherwise it restores those views and returns false.
     */
    private boolean updateEmptyState(CartBean bean) {
        if (bean.getModels().size() == 0) {
            rlEmptyCartNotice.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
            rlCartBottomBasic.setVisibility(View.GONE);
            tvToolbarAction.setVisibility(View.GONE);
            tvToShopMall.setOnClickListener(MyCartClickListener2.create(this));
            return true;
        }
        rv.setVisibility(View.VISIBLE);
        rlEmptyCartNotice.setVisibility(View.GONE);
        rlCartBottomBasic.setVisibility(View.VISIBLE);
        tvToolbarAction.setVisibility(View.VISIBLE);
        return false;
    }

    final void onShopMallClick(View v) {
        startActivity(Activity_small.newIntent(this));
        // Finishing here means that going back from the mall does not return to the empty cart.
        finish();
    }

    /**
     * Left empty; the loading dialog is closed in showCart and onNetworkError instead.
     */
    @Override public void hideLoading() { }

    @Override public FragmentActivity getActivity() { return this;}

    /**
     * The snackbar is anchored to the back icon, which is always on screen.
     */
    @Override public void showMessage(String message) { UI_base.INSTANCE.showSnack(ivBack, message, Snackbar.LENGTH_SHORT); }

    /**
     * Stops the refresh spinner and dismisses the loading dialog shown by loadCart.
     */
    @Override public void onNetworkError() { if (loadingDialog != null) loadingDialog.dismiss(); if (refresh.isRefreshing()) { refresh.setRefreshing(false); }}

    /**
     * The caller's listener is attached to the negative button labelled "sure", while the positive
     * "cancel" button only closes the dialog.
     */
    @Override public void showDialog(String msg, @Nullable DialogInterface.OnClickListener listener) {
        new AlertDialog.Builder(this)
                .setMessage(msg)
                .setNegativeButton(getString(R.string.sure), listener)
                .setPositiveButton(getString(R.string.cancel), null)
                .show();
    }

}
