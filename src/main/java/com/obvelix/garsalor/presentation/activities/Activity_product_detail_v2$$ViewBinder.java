/*
 * Connects the product-detail screen's fields to its inflated views. bind looks up each view by
 * id, casts it into the matching field on the target and, for the cart icon only, adds a click
 * listener that forwards to target.onClick(); unbind later clears the same eight fields. bind must
 * run before any field is used, and each description string only labels the field in the error
 * raised when its view is missing.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.design.widget.AppBarLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;

// Generated code from Butter Knife. Do not modify!
public class Activity_product_detail_v2$$ViewBinder<T extends Activity_product_detail_v2> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView call fails at once if its id is absent from the source, so a layout
   * lacking any of these ids stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.tv_title_userinfo, "field 'tvTitleUserinfo'");
    target.tvTitleUserinfo = finder.castView(view, R.id.tv_title_userinfo, "field 'tvTitleUserinfo'");
    view = finder.findRequiredView(source, R.id.iv_home, "field 'ivHome'");
    target.ivHome = finder.castView(view, R.id.iv_home, "field 'ivHome'");
    view = finder.findRequiredView(source, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    target.rlMyActionbar = finder.castView(view, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    view = finder.findRequiredView(source, R.id.rv_updown, "field 'rvUpdown'");
    target.rvUpdown = finder.castView(view, R.id.rv_updown, "field 'rvUpdown'");
    view = finder.findRequiredView(source, R.id.iv_mycart, "field 'ivMycart' and method 'onClick'");
    target.ivMycart = finder.castView(view, R.id.iv_mycart, "field 'ivMycart'");
    // The listener calls target.onClick() with no arguments and ignores which view was clicked.
    view.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_add2cart, "field 'tvAdd2cart'");
    target.tvAdd2cart = finder.castView(view, R.id.tv_add2cart, "field 'tvAdd2cart'");
    view = finder.findRequiredView(source, R.id.tv_buynow, "field 'tvBuynow'");
    target.tvBuynow = finder.castView(view, R.id.tv_buynow, "field 'tvBuynow'");
  }

  /**
   * Nulls the eight fields bound above so the activity no longer holds those views.
   */
  @Override public void unbind(T target) {
    target.ivBack = null;
    target.tvTitleUserinfo = null;
    target.ivHome = null;
    target.rlMyActionbar = null;
    target.rvUpdown = null;
    target.ivMycart = null;
    target.tvAdd2cart = null;
    target.tvBuynow = null;
  }
}
