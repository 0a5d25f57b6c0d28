/*
 * Connects the product row's ViewHolder fields to its layout views. bind finds each of six
 * required IDs in the source, casts the view to the field's type and stores it. unbind nulls the
 * same six fields.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class MyBillCenterAdapter$ViewHolder$$ViewBinder<T extends MyBillCenterAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing ID fails here with the quoted field name in the error, so the layout must keep
    // every one of these views, llMiddle included.
    view = finder.findRequiredView(source, R.id.iv_product_icon, "field 'ivProductIcon'");
    target.ivProductIcon = finder.castView(view, R.id.iv_product_icon, "field 'ivProductIcon'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_special, "field 'tvSpecial'");
    target.tvSpecial = finder.castView(view, R.id.tv_special, "field 'tvSpecial'");
    view = finder.findRequiredView(source, R.id.tv_price, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tv_price, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'");
    target.tvAmount = finder.castView(view, R.id.tv_amount, "field 'tvAmount'");
    view = finder.findRequiredView(source, R.id.ll_middle, "field 'llMiddle'");
    target.llMiddle = finder.castView(view, R.id.ll_middle, "field 'llMiddle'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the holder keeps no references to the row views.
    target.ivProductIcon = null;
    target.tvProductName = null;
    target.tvSpecial = null;
    target.tvPrice = null;
    target.tvAmount = null;
    target.llMiddle = null;
  }
}
