/*
 * Wires the views of Fragment_main_vertical to its fields. bind looks up each required view by id
 * in the source, casts it to the field's type and stores it on the target. unbind clears the same
 * eight fields. The product-type and shop-type text views also get click listeners built from this
 * binder and the target. The fields are usable only between bind and unbind.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

// Generated code from Butter Knife. Do not modify!
public class Fragment_main_vertical$$ViewBinder<T extends Fragment_main_vertical> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the methods tied to this id. Butter Knife puts it
    // in its error when the layout lacks the view, so a missing id fails at bind time rather than
    // on first use.
    view = finder.findRequiredView(source, R.id.tv_product_type, "field 'tvProductType', method 'onClick', and method 'type'");
    target.tvProductType = finder.castView(view, R.id.tv_product_type, "field 'tvProductType'");
    view.setOnClickListener(
        new MainVerticalTypeClickListener(this, target));
    view = finder.findRequiredView(source, R.id.tv_shop_type, "field 'tvShopType', method 'onClick', and method 'shop'");
    target.tvShopType = finder.castView(view, R.id.tv_shop_type, "field 'tvShopType'");
    view.setOnClickListener(
        new MainVerticalShopClickListener(this, target));
    // Views with no click handling are found and cast in one expression, each to the declared type
    // of its field.
    target.llShopType = finder.castView(finder.findRequiredView(source, R.id.ll_shop_type, "field 'llShopType'"), R.id.ll_shop_type, "field 'llShopType'");
    target.llTitle = finder.castView(finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'"), R.id.ll_title, "field 'llTitle'");
    target.rlBgMainItem = finder.castView(finder.findRequiredView(source, R.id.rl_bg_main_item, "field 'rlBgMainItem'"), R.id.rl_bg_main_item, "field 'rlBgMainItem'");
    target.cbLike = finder.castView(finder.findRequiredView(source, R.id.cb_like, "field 'cbLike'"), R.id.cb_like, "field 'cbLike'");
    target.btnHorizonModel = finder.castView(finder.findRequiredView(source, R.id.btn_horizon_model, "field 'btnHorizonModel'"), R.id.btn_horizon_model, "field 'btnHorizonModel'");
    target.llContainer = finder.castView(finder.findRequiredView(source, R.id.ll_container, "field 'llContainer'"), R.id.ll_container, "field 'llContainer'");
  }

  /**
   * Nulls exactly the fields set in bind, so the fragment holds no views once its layout is gone.
   */
  @Override public void unbind(T target) {
    target.tvProductType = null;
    target.tvShopType = null;
    target.llShopType = null;
    target.llTitle = null;
    target.rlBgMainItem = null;
    target.cbLike = null;
    target.btnHorizonModel = null;
    target.llContainer = null;
  }
}
