/*
 * Binds the payment result activity's views into its fields and clears them again. bind looks up
 * fifteen views by id in the given source, casts each to its field's type and stores it on the
 * target; unbind sets the same fifteen fields back to null. bind must run after the layout is in
 * place, since each lookup expects its id to exist.
 */
package com.obvelix.garsalor.wxapi;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * The bound T lets one binder serve the activity or any subclass, and the fields are written
 * directly, which works because they are package-private in this same package.
 */
public class WXPayEntryActivity$$ViewBinder<T extends WXPayEntryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when the id is absent, and the quoted
    // field description is what its error message names.
    view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'");
    // castView infers the target type from the field being assigned, so changing a field's
    // declared type changes the cast with no edit here.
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
    view = finder.findRequiredView(source, R.id.iv_suc, "field 'ivSuc'");
    target.ivSuc = finder.castView(view, R.id.iv_suc, "field 'ivSuc'");
    view = finder.findRequiredView(source, R.id.tv_order_num, "field 'tvOrderNum'");
    target.tvOrderNum = finder.castView(view, R.id.tv_order_num, "field 'tvOrderNum'");
    view = finder.findRequiredView(source, R.id.tv_order_time, "field 'tvOrderTime'");
    target.tvOrderTime = finder.castView(view, R.id.tv_order_time, "field 'tvOrderTime'");
    view = finder.findRequiredView(source, R.id.tv_order_amount, "field 'tvOrderAmount'");
    target.tvOrderAmount = finder.castView(view, R.id.tv_order_amount, "field 'tvOrderAmount'");
    view = finder.findRequiredView(source, R.id.btn_back2main, "field 'btnBack2main'");
    target.btnBack2main = finder.castView(view, R.id.btn_back2main, "field 'btnBack2main'");
    view = finder.findRequiredView(source, R.id.btn_see_datail, "field 'btnSeeDatail'");
    target.btnSeeDatail = finder.castView(view, R.id.btn_see_datail, "field 'btnSeeDatail'");
    view = finder.findRequiredView(source, R.id.rl_result, "field 'rlResult'");
    target.rlResult = finder.castView(view, R.id.rl_result, "field 'rlResult'");
    view = finder.findRequiredView(source, R.id.ll_btns, "field 'llBtns'");
    target.llBtns = finder.castView(view, R.id.ll_btns, "field 'llBtns'");
    view = finder.findRequiredView(source, R.id.ll_main, "field 'llMain'");
    target.llMain = finder.castView(view, R.id.ll_main, "field 'llMain'");
  }

  /**
   * Dropping every reference lets the views be released once the activity is gone; any of these
   * fields read after this is null.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivToolbarAction = null;
    target.tvToolbarTitle = null;
    target.tvToolbarAction = null;
    target.rlActionbar = null;
    target.rlMyActionbar = null;
    target.ivSuc = null;
    target.tvOrderNum = null;
    target.tvOrderTime = null;
    target.tvOrderAmount = null;
    target.btnBack2main = null;
    target.btnSeeDatail = null;
    target.rlResult = null;
    target.llBtns = null;
    target.llMain = null;
  }
}
