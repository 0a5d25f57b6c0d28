/*
 * Fills and clears the view fields of Activity_trade_bill for ButterKnife. bind looks up each
 * layout id in source through the Finder, casts the view to the field's declared type and stores
 * it on the target. unbind sets the same fields back to null. Both methods must list the same
 * fields, and each name here must match a non-private field on the activity, because the fields
 * are assigned directly. ButterKnife.bind(this) in the activity's onCreate reaches bind after
 * setContentView has inflated the layout.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * T is bounded by Activity_trade_bill, so a subclass of the activity is bound through this same
 * class and its inherited fields are filled the same way.
 */
public class Activity_trade_bill$$ViewBinder<T extends Activity_trade_bill> implements ButterKnife.ViewBinder<T>{

  /**
   * Every lookup uses findRequiredView, so there is no optional view here. A layout that lacks any
   * of these ids makes binding throw, and the error message names the field from the quoted
   * description, e.g. "field 'tvReceipt'". castView then casts to the target field's type, so a
   * view of another class at one of these ids also fails here, during bind, instead of later in
   * the activity.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    // Field injections.
    target.ivBack = finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
    // Toolbar group: the action icon, title and action text. The activity only writes the title
    // and sets a click on ivBack; the rest are held so they stay reachable.
    target.ivToolbarAction = finder.castView((View) finder.findRequiredView(source, R.id.iv_toolbar_action, "field 'ivToolbarAction'"), R.id.iv_toolbar_action, "field 'ivToolbarAction'");
    target.tvToolbarTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
    target.tvToolbarAction = finder.castView((View) finder.findRequiredView(source, R.id.tv_toolbar_action, "field 'tvToolbarAction'"), R.id.tv_toolbar_action, "field 'tvToolbarAction'");
    target.rlActionbar = finder.castView((View) finder.findRequiredView(source, R.id.rl_actionbar, "field 'rlActionbar'"), R.id.rl_actionbar, "field 'rlActionbar'");
    target.rlMyActionbar = finder.castView((View) finder.findRequiredView(source, R.id.rl_my_actionbar, "field 'rlMyActionbar'"), R.id.rl_my_actionbar, "field 'rlMyActionbar'");
    // tvToPay gets the pay click handler only after the bill items load, so it must be present
    // before the first tap.
    target.tvToPay = finder.castView((View) finder.findRequiredView(source, R.id.tv_to_pay, "field 'tvToPay'"), R.id.tv_to_pay, "field 'tvToPay'");
    target.llCartBottomBasic = finder.castView((View) finder.findRequiredView(source, R.id.ll_cart_bottom_basic, "field 'llCartBottomBasic'"), R.id.ll_cart_bottom_basic, "field 'llCartBottomBasic'");
    target.tvAddressName = finder.castView((View) finder.findRequiredView(source, R.id.tv_address_name, "field 'tvAddressName'"), R.id.tv_address_name, "field 'tvAddressName'");
    target.tvAddressNum = finder.castView((View) finder.findRequiredView(source, R.id.tv_address_num, "field 'tvAddressNum'"), R.id.tv_address_num, "field 'tvAddressNum'");
    target.ivAddressIcon = finder.castView((View) finder.findRequiredView(source, R.id.iv_address_icon, "field 'ivAddressIcon'"), R.id.iv_address_icon, "field 'ivAddressIcon'");
    target.tvAddress = finder.castView((View) finder.findRequiredView(source, R.id.tv_address, "field 'tvAddress'"), R.id.tv_address, "field 'tvAddress'");
    target.llAdress = finder.castView((View) finder.findRequiredView(source, R.id.ll_adress, "field 'llAdress'"), R.id.ll_adress, "field 'llAdress'");
    // rv receives the bill item adapter, so the view at R.id.rv has to be a RecyclerView for the
    // cast to succeed.
    target.rv = finder.castView((View) finder.findRequiredView(source, R.id.rv, "field 'rv'"), R.id.rv, "field 'rv'");
    target.ivIconAli = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_ali, "field 'ivIconAli'"), R.id.iv_icon_ali, "field 'ivIconAli'");
    // Each payment option has an icon, a CheckBox and a clickable row. The activity toggles the
    // two CheckBoxes against each other from the row clicks.
    target.cbChooseAli = finder.castView((View) finder.findRequiredView(source, R.id.cb_choose_ali, "field 'cbChooseAli'"), R.id.cb_choose_ali, "field 'cbChooseAli'");
    target.rlPayAli = finder.castView((View) finder.findRequiredView(source, R.id.rl_pay_ali, "field 'rlPayAli'"), R.id.rl_pay_ali, "field 'rlPayAli'");
    target.ivIconWechat = finder.castView((View) finder.findRequiredView(source, R.id.iv_icon_wechat, "field 'ivIconWechat'"), R.id.iv_icon_wechat, "field 'ivIconWechat'");
    target.cbChooseWechat = finder.castView((View) finder.findRequiredView(source, R.id.cb_choose_wechat, "field 'cbChooseWechat'"), R.id.cb_choose_wechat, "field 'cbChooseWechat'");
    target.rlPayWechat = finder.castView((View) finder.findRequiredView(source, R.id.rl_pay_wechat, "field 'rlPayWechat'"), R.id.rl_pay_wechat, "field 'rlPayWechat'");
    target.ivArrow = finder.castView((View) finder.findRequiredView(source, R.id.iv_arrow, "field 'ivArrow'"), R.id.iv_arrow, "field 'ivArrow'");
    target.rlTicket = finder.castView((View) finder.findRequiredView(source, R.id.rl_ticket, "field 'rlTicket'"), R.id.rl_ticket, "field 'rlTicket'");
    target.rlAmount = finder.castView((View) finder.findRequiredView(source, R.id.rl_amount, "field 'rlAmount'"), R.id.rl_amount, "field 'rlAmount'");
    target.rlTFee = finder.castView((View) finder.findRequiredView(source, R.id.rl_t_fee, "field 'rlTFee'"), R.id.rl_t_fee, "field 'rlTFee'");
    // The field type is ScrollView, so whatever view carries R.id.nested_sv must be a ScrollView
    // or one of its subclasses.
    target.nestedSv = finder.castView((View) finder.findRequiredView(source, R.id.nested_sv, "field 'nestedSv'"), R.id.nested_sv, "field 'nestedSv'");
    target.clMain = finder.castView((View) finder.findRequiredView(source, R.id.cl_main, "field 'clMain'"), R.id.cl_main, "field 'clMain'");
    target.rlAddressManage = finder.castView((View) finder.findRequiredView(source, R.id.rl_address_manage, "field 'rlAddressManage'"), R.id.rl_address_manage, "field 'rlAddressManage'");
    target.tvAmount = finder.castView((View) finder.findRequiredView(source, R.id.tv_amount, "field 'tvAmount'"), R.id.tv_amount, "field 'tvAmount'");
    target.tvTotalPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_total_price, "field 'tvTotalPrice'"), R.id.tv_total_price, "field 'tvTotalPrice'");
    target.tvTransPrice = finder.castView((View) finder.findRequiredView(source, R.id.tv_trans_price, "field 'tvTransPrice'"), R.id.tv_trans_price, "field 'tvTransPrice'");
    target.tvWho = finder.castView((View) finder.findRequiredView(source, R.id.tv_who, "field 'tvWho'"), R.id.tv_who, "field 'tvWho'");
    target.tvReceipt = finder.castView((View) finder.findRequiredView(source, R.id.tv_receipt, "field 'tvReceipt'"), R.id.tv_receipt, "field 'tvReceipt'");
  }

  /**
   * Drops every reference stored by bind, so the activity no longer holds the inflated views. Any
   * later code that reads these fields sees null.
   */
  @Override
  public void unbind(T target) {
    target.ivBack = null;
    target.ivToolbarAction = null;
    target.tvToolbarTitle = null;
    target.tvToolbarAction = null;
    target.rlActionbar = null;
    target.rlMyActionbar = null;
    target.tvToPay = null;
    target.llCartBottomBasic = null;
    target.tvAddressName = null;
    target.tvAddressNum = null;
    target.ivAddressIcon = null;
    target.tvAddress = null;
    target.llAdress = null;
    target.rv = null;
    target.ivIconAli = null;
    target.cbChooseAli = null;
    target.rlPayAli = null;
    target.ivIconWechat = null;
    target.cbChooseWechat = null;
    target.rlPayWechat = null;
    target.ivArrow = null;
    target.rlTicket = null;
    target.rlAmount = null;
    target.rlTFee = null;
    target.nestedSv = null;
    target.clMain = null;
    target.rlAddressManage = null;
    target.tvAmount = null;
    target.tvTotalPrice = null;
    target.tvTransPrice = null;
    target.tvWho = null;
    target.tvReceipt = null;
  }
}
