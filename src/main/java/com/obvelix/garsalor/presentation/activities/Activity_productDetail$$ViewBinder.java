/*
 * Binds the product detail activity's views by resource id: bind finds each required view through
 * the finder, casts it into the matching field of the target and hooks the cart icon's click, and
 * unbind nulls those fields again.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.widget.pulltonext.DragLayout;

public class Activity_productDetail$$ViewBinder<T extends Activity_productDetail> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.draglayout, "field 'draglayout'");
    target.draglayout = finder.castView(view, R.id.draglayout, "field 'draglayout'");
    view = finder.findRequiredView(source, R.id.iv_mycart, "field 'ivMyCart' and method 'onClick'");
    target.ivMyCart = finder.castView(view, R.id.iv_mycart, "field 'ivMyCart'");
    // The cart icon is the only view given a listener here, and it forwards each click to
    // target.onClick.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add2cart, "field 'tvAdd2cart'");
    target.tvAdd2cart = finder.castView(view, R.id.tv_add2cart, "field 'tvAdd2cart'");
    view = finder.findRequiredView(source, R.id.tv_buynow, "field 'tvBuynow'");
    target.tvBuynow = finder.castView(view, R.id.tv_buynow, "field 'tvBuynow'");
    view = finder.findRequiredView(source, R.id.iv_back_btm, "field 'ivBackBtm'");
    target.ivBackBtm = finder.castView(view, R.id.iv_back_btm, "field 'ivBackBtm'");
  }

  @Override
  public void unbind(T target) {
    // Clears the same five fields bind set, so the activity keeps no view references after unbind.
    target.draglayout = null;
    target.ivMyCart = null;
    target.tvAdd2cart = null;
    target.tvBuynow = null;
    target.ivBackBtm = null;
  }
}
