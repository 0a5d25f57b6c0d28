/*
 * Binds CartItemAdapter.ViewHolder's four seller-row views: the nested item list, the seller check
 * box, the seller logo and the shop name. It looks each one up through ButterKnife's Finder as a
 * required view and casts it to the field's type. unbind sets each of those fields back to null.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class CartItemAdapter$ViewHolder$$ViewBinder<T extends CartItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the seller layout lacks an id, so
    // layout and holder fields must stay in step.
    view = finder.findRequiredView(source, R.id.rv_inside, "field 'rvInside'");
    target.rvInside = finder.castView(view, R.id.rv_inside, "field 'rvInside'");
    view = finder.findRequiredView(source, R.id.cb_choose_sellers, "field 'cbChooseSellers'");
    target.cbChooseSellers = finder.castView(view, R.id.cb_choose_sellers, "field 'cbChooseSellers'");
    view = finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'");
    target.ivIcon = finder.castView(view, R.id.iv_icon, "field 'ivIcon'");
    view = finder.findRequiredView(source, R.id.tv_shop_name, "field 'tvShopName'");
    target.tvShopName = finder.castView(view, R.id.tv_shop_name, "field 'tvShopName'");
  }

  @Override
  public void unbind(T target) {
    target.rvInside = null;
    target.cbChooseSellers = null;
    target.ivIcon = null;
    target.tvShopName = null;
  }
}
