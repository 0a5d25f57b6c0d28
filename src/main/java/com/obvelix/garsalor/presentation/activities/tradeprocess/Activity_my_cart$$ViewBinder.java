/*
 * Looks up each view of the cart screen in the given source by resource id and stores it, cast to
 * the declared type, in the matching field of the target activity. unbind sets those same fields
 * back to null. bind must run before any of these fields are read, and after unbind every one of
 * them is null again.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.AppBarLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * The binder writes the activity's fields directly, so it works only because it sits in the same
 * package as the package-private fields it assigns; T may be the activity or any subclass of it.
 */
public class Activity_my_cart$$ViewBinder<T extends Activity_my_cart> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each lookup and cast pair is independent,
    // so their order does not matter.
    View view;
    // findRequiredView fails when the id is not present in source, and the third argument names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView converts the found view to the field's declared type; a view of another type under
    // this id makes the bind fail, with the same field description.
    target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
    view = finder.findRequiredView(source, R.id.iv_toolbar_action, "field 'ivToolbarAction'");
    target.ivToolbarAction = finder.castView(view, R.id.iv_toolbar_action, "field 'ivToolbarAction'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarTitle = finder.castView(view, R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    view = finder.findRequiredView(source, R.id.tv_toolbar_action, "field 'tvToolbarAction'");
    target.tvToolbarAction = finder.castView(view, R.id.tv_toolbar_action, "field 'tvToolbarAction'");
    view = finder.findRequiredView(source, R.id.rl_actionbar, "field 'rlActionbar'");
    target.rlActionbar = finder.castView(view, R.id.rl_actionbar, "field 'rlActionbar'");
    view = finder.findRequiredView(source, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    target.rlMyActionbar = finder.castView(view, R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    view = finder.findRequiredView(source, R.id.cb_choose_all, "field 'cbChooseAll'");
    target.cbChooseAll = finder.castView(view, R.id.cb_choose_all, "field 'cbChooseAll'");
    view = finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTotalPrice = finder.castView(view, R.id.tv_total_price, "field 'tvTotalPrice'");
    view = finder.findRequiredView(source, R.id.tv_price_des, "field 'tvPriceDes'");
    target.tvPriceDes = finder.castView(view, R.id.tv_price_des, "field 'tvPriceDes'");
    view = finder.findRequiredView(source, R.id.tv_payordelete, "field 'tvPayordelete'");
    target.tvPayordelete = finder.castView(view, R.id.tv_payordelete, "field 'tvPayordelete'");
    view = finder.findRequiredView(source, R.id.rl_cart_bottom_basic, "field 'rlCartBottomBasic'");
    target.rlCartBottomBasic = finder.castView(view, R.id.rl_cart_bottom_basic, "field 'rlCartBottomBasic'");
    view = finder.findRequiredView(source, R.id.rv, "field 'rv'");
    target.rv = finder.castView(view, R.id.rv, "field 'rv'");
    view = finder.findRequiredView(source, R.id.refresh, "field 'refresh'");
    target.refresh = finder.castView(view, R.id.refresh, "field 'refresh'");
    view = finder.findRequiredView(source, R.id.rl_empty_cart_notice, "field 'rlEmptyCartNotice'");
    target.rlEmptyCartNotice = finder.castView(view, R.id.rl_empty_cart_notice, "field 'rlEmptyCartNotice'");
    view = finder.findRequiredView(source, R.id.tv_to_shop_mall, "field 'tvToShopMall'");
    target.tvToShopMall = finder.castView(view, R.id.tv_to_shop_mall, "field 'tvToShopMall'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fifteen fields assigned in bind so the activity keeps no view references
    // after teardown; a field added to bind needs a matching line here.
    target.ivBack = null;
    target.ivToolbarAction = null;
    target.tvToolbarTitle = null;
    target.tvToolbarAction = null;
    target.rlActionbar = null;
    target.rlMyActionbar = null;
    target.cbChooseAll = null;
    target.tvTotalPrice = null;
    target.tvPriceDes = null;
    target.tvPayordelete = null;
    target.rlCartBottomBasic = null;
    target.rv = null;
    target.refresh = null;
    target.rlEmptyCartNotice = null;
    target.tvToShopMall = null;
  }
}
