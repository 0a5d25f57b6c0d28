/*
 * Binds each view field of a cart row holder to its child view in the row layout, and clears those
 * fields again on unbind. bind looks up each id in the source through the Finder and assigns the
 * result to the matching field of the target. unbind sets the same ten fields to null, so both
 * methods must list the same fields for a holder to bind cleanly again later.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class CartItemInsideAdapter$ViewHolder$$ViewBinder<T extends CartItemInsideAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the row,
    // so every id here has to exist in the row layout. castView then converts the found view to
    // the field's declared type.
    view = finder.findRequiredView(source, R.id.cb_item_choose, "field 'cbItemChoose'");
    target.cbItemChoose = finder.castView(view, R.id.cb_item_choose, "field 'cbItemChoose'");
    view = finder.findRequiredView(source, R.id.iv_product_icon, "field 'ivProductIcon'");
    target.ivProductIcon = finder.castView(view, R.id.iv_product_icon, "field 'ivProductIcon'");
    view = finder.findRequiredView(source, R.id.num_setter, "field 'numSetter'");
    target.numSetter = finder.castView(view, R.id.num_setter, "field 'numSetter'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'");
    view = finder.findRequiredView(source, R.id.ll_info, "field 'llInfo'");
    target.llInfo = finder.castView(view, R.id.ll_info, "field 'llInfo'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_num, "field 'tvProductNum'");
    target.tvProductNum = finder.castView(view, R.id.tv_product_num, "field 'tvProductNum'");
    view = finder.findRequiredView(source, R.id.tv_no_inventory, "field 'tvNoInventory'");
    target.tvNoInventory = finder.castView(view, R.id.tv_no_inventory, "field 'tvNoInventory'");
    view = finder.findRequiredView(source, R.id.rl_middle, "field 'rlMiddle'");
    target.rlMiddle = finder.castView(view, R.id.rl_middle, "field 'rlMiddle'");
  }

  /**
   * Dropping these references lets the row's views be released even while the holder object itself
   * stays reachable.
   */
  @Override public void unbind(T target) {
    target.cbItemChoose = null;
    target.ivProductIcon = null;
    target.numSetter = null;
    target.tvProductName = null;
    target.tvSpecial = null;
    target.llInfo = null;
    target.tvPrice = null;
    target.tvProductNum = null;
    target.tvNoInventory = null;
    target.rlMiddle = null;
  }
}
