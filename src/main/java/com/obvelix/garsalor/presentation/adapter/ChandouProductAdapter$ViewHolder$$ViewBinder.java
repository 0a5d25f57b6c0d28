/*
 * Binds the six view fields of a ChandouProductAdapter row holder to the row's child views by id,
 * and nulls them again on unbind.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class ChandouProductAdapter$ViewHolder$$ViewBinder<T extends ChandouProductAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is missing from the row
    // layout, and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.iv_product_icon, "field 'ivProductIcon'");
    target.ivProductIcon = finder.castView(view, R.id.iv_product_icon, "field 'ivProductIcon'");
    view = finder.findRequiredView(source, R.id.tv_top_left_sign, "field 'tvTopLeftSign'");
    target.tvTopLeftSign = finder.castView(view, R.id.tv_top_left_sign, "field 'tvTopLeftSign'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'tvProductPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_chandou_price, "field 'tvProductChandouPrice'");
    target.tvProductChandouPrice = finder.castView(view, R.id.tv_product_chandou_price, "field 'tvProductChandouPrice'");
    view = finder.findRequiredView(source, R.id.tv_product_market_price, "field 'tvProductMarketPrice'");
    target.tvProductMarketPrice = finder.castView(view, R.id.tv_product_market_price, "field 'tvProductMarketPrice'");
  }

  /**
   * Clears exactly the fields that bind set, so the holder no longer references the row's views.
   */
  @Override public void unbind(T target) {
    target.ivProductIcon = null;
    target.tvTopLeftSign = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
    target.tvProductChandouPrice = null;
    target.tvProductMarketPrice = null;
  }
}
