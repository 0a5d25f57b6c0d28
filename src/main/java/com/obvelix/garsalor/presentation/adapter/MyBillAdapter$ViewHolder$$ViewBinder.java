/*
 * Connects the order row's ViewHolder fields to the views in its layout. bind looks up each of the
 * nine required views by ID in the source, casts it to the declared field type and assigns it.
 * unbind sets the same nine fields back to null. Every row layout therefore needs all of these
 * IDs, including the nested product list, the store header and the three bottom buttons.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class MyBillAdapter$ViewHolder$$ViewBinder<T extends MyBillAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID makes findRequiredView fail with an error naming the quoted field, so layout
    // changes must keep this ID.
    view = finder.findRequiredView(source, R.id.rv_product, "field 'rvProduct'");
    // castView returns the view as the field's declared type, here a RecyclerView, and a view of
    // another class under this ID fails at this point.
    target.rvProduct = finder.castView(view, R.id.rv_product, "field 'rvProduct'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'");
    target.tvStoreName = finder.castView(view, R.id.tv_store_name, "field 'tvStoreName'");
    view = finder.findRequiredView(source, R.id.tv_bill_state, "field 'tvBillState'");
    target.tvBillState = finder.castView(view, R.id.tv_bill_state, "field 'tvBillState'");
    view = finder.findRequiredView(source, R.id.rl_shop_sign, "field 'rlShopSign'");
    target.rlShopSign = finder.castView(view, R.id.rl_shop_sign, "field 'rlShopSign'");
    view = finder.findRequiredView(source, R.id.tv_btn_bill_left, "field 'tvBtnBillLeft'");
    target.tvBtnBillLeft = finder.castView(view, R.id.tv_btn_bill_left, "field 'tvBtnBillLeft'");
    view = finder.findRequiredView(source, R.id.tv_btn_bill_middle, "field 'tvBtnBillMiddle'");
    target.tvBtnBillMiddle = finder.castView(view, R.id.tv_btn_bill_middle, "field 'tvBtnBillMiddle'");
    view = finder.findRequiredView(source, R.id.tv_btn_comment, "field 'tvBtnComment'");
    target.tvBtnComment = finder.castView(view, R.id.tv_btn_comment, "field 'tvBtnComment'");
    view = finder.findRequiredView(source, R.id.ll_btm, "field 'llBtm'");
    target.llBtm = finder.castView(view, R.id.ll_btm, "field 'llBtm'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the holder release its row views once it is unbound.
    target.rvProduct = null;
    target.ivIcon = null;
    target.tvStoreName = null;
    target.tvBillState = null;
    target.rlShopSign = null;
    target.tvBtnBillLeft = null;
    target.tvBtnBillMiddle = null;
    target.tvBtnComment = null;
    target.llBtm = null;
  }
}
