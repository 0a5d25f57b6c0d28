/*
 * Binds the six views of a horizontal shop-mall row into a ViewHolderH by id: a background image,
 * a title, a description, and the product's image, name and price. unbind nulls all six.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * Generated code from Butter Knife. Do not modify!
 */
public class MainPagerHorizonAdapter$ViewHolderH$$ViewBinder<T extends MainPagerHorizonAdapter.ViewHolderH> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup reports an error naming the quoted field when the row lacks the id or the view
    // has another type, so a row layout missing any of these views fails during bind.
    view = finder.findRequiredView(source, R.id.iv_shopmall_bg, "field 'ivShopmallBg'");
    target.ivShopmallBg = finder.castView(view, R.id.iv_shopmall_bg, "field 'ivShopmallBg'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tvTitle'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tvTitle'");
    view = finder.findRequiredView(source, R.id.tv_desc, "field 'tvDesc'");
    target.tvDesc = finder.castView(view, R.id.tv_desc, "field 'tvDesc'");
    view = finder.findRequiredView(source, R.id.iv_product_main, "field 'ivProductMain'");
    target.ivProductMain = finder.castView(view, R.id.iv_product_main, "field 'ivProductMain'");
    view = finder.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName'");
    target.tvProductName = finder.castView(view, R.id.tv_product_name, "field 'tvProductName'");
    view = finder.findRequiredView(source, R.id.tv_product_price, "field 'tvProductPrice'");
    target.tvProductPrice = finder.castView(view, R.id.tv_product_price, "field 'tvProductPrice'");
  }

  /**
   * Clearing the fields lets the holder outlive its views without keeping them referenced.
   */
  @Override public void unbind(T target) {
    target.ivShopmallBg = null;
    target.tvTitle = null;
    target.tvDesc = null;
    target.ivProductMain = null;
    target.tvProductName = null;
    target.tvProductPrice = null;
  }
}
