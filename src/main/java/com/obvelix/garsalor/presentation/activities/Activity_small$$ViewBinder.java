/*
 * Looks up each view the activity declares by resource id, casts it to that field's type and
 * stores it on the activity. It then attaches click listeners that forward to the activity's
 * cart() and onClick() handlers. unbind clears the same eight fields, so the activity stops
 * holding the views.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.obvelix.garsalor.R;

public class Activity_small$$ViewBinder<T extends Activity_small> implements ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView fails instead of returning null when an id is absent from the source layout,
   * so every listed field is set once bind returns. The description string names the field or
   * method in that failure message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_logo, "field 'ivLogo'");
    target.ivLogo = finder.castView(view, R.id.iv_logo, "field 'ivLogo'");
    view = finder.findRequiredView(source, R.id.iv_cart, "field 'ivCart' and method 'cart'");
    target.ivCart = finder.castView(view, R.id.iv_cart, "field 'ivCart'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.cart();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_me_jiuku, "field 'tvMeJiuku' and method 'onClick'");
    target.tvMeJiuku = finder.castView(view, R.id.tv_me_jiuku, "field 'tvMeJiuku'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rl_bg_main, "field 'rlBgMain'");
    target.rlBgMain = finder.castView(view, R.id.rl_bg_main, "field 'rlBgMain'");
    // The name text and the login image both forward to the same onClick handler, matching the two
    // ids listed on the activity's @OnClick.
    view = finder.findRequiredView(source, R.id.iv_login_main, "field 'ivLoginMain' and method 'onClick'");
    target.ivLoginMain = finder.castView(view, R.id.iv_login_main, "field 'ivLoginMain'");
    ((android.view.View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.fl_main_container, "field 'flMainContainer'");
    target.flMainContainer = finder.castView(view, R.id.fl_main_container, "field 'flMainContainer'");
    view = finder.findRequiredView(source, R.id.rl_btm_menu, "field 'rlBtmMenu'");
    target.rlBtmMenu = finder.castView(view, R.id.rl_btm_menu, "field 'rlBtmMenu'");
    view = finder.findRequiredView(source, R.id.iv_close, "field 'ivClose'");
    target.ivClose = finder.castView(view, R.id.iv_close, "field 'ivClose'");
  }

  /**
   * Only the view fields are cleared; the click listeners set in bind stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.ivLogo = null;
    target.ivCart = null;
    target.tvMeJiuku = null;
    target.rlBgMain = null;
    target.ivLoginMain = null;
    target.flMainContainer = null;
    target.rlBtmMenu = null;
    target.ivClose = null;
  }
}
