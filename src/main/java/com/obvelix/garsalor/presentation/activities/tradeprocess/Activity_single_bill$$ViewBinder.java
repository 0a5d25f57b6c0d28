/*
 * Connects each of the 27 view fields of Activity_single_bill to its view in the layout, and later
 * releases them. bind looks up every id in the given source through ButterKnife's Finder, checks
 * the view's type with castView and stores it in the matching field. unbind sets the same 27
 * fields back to null. bind needs the layout to be inflated already, which the activity's onCreate
 * ensures by calling setContentView before ButterKnife.bind; the activity then uses the fields
 * until unbind clears them.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

/**
 * The type parameter lets this binder fill Activity_single_bill or any subclass of it, since every
 * assignment goes through target as T. The fields it writes are package-private in that class, so
 * the binder has to stay in the same package.
 */
public class Activity_single_bill$$ViewBinder<T extends Activity_single_bill> implements ButterKnife.ViewBinder<T> {
    /**
     * source is the object the Finder searches, here the activity itself. findRequiredView fails
     * with the quoted field description instead of returning null when the layout lacks the id.
     * castView then checks the view against the declared type and names the field again if the
     * type does not match.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every line repeats the id and the description, so a missing view and a wrong view type
        // are both reported against the same field; renaming a field or an id means changing the
        // field, the id and both description strings together.
        target.ivBack = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_back, "field 'ivBack'"), R.id.iv_back, "field 'ivBack'");
        target.ivToolbarAction = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_toolbar_action, "field 'ivToolbarAction'"), R.id.iv_toolbar_action, "field 'ivToolbarAction'");
        target.tvToolbarTitle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_toolbar_title, "field 'tvToolbarTitle'"), R.id.tv_toolbar_title, "field 'tvToolbarTitle'");
        target.tvToolbarAction = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_toolbar_action, "field 'tvToolbarAction'"), R.id.tv_toolbar_action, "field 'tvToolbarAction'");
        target.rlActionbar = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_actionbar, "field 'rlActionbar'"), R.id.rl_actionbar, "field 'rlActionbar'");
        // rl_my_actionbar is cast to AppBarLayout while rl_actionbar above is cast to
        // RelativeLayout; the element types in the layout must match these casts, or castView
        // rejects them.
        target.rlMyActionbar = (AppBarLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_my_actionbar, "field 'rlMyActionbar'"), R.id.rl_my_actionbar, "field 'rlMyActionbar'");
        target.tvBtnBillLeft = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_btn_bill_left, "field 'tvBtnBillLeft'"), R.id.tv_btn_bill_left, "field 'tvBtnBillLeft'");
        target.tvBtnBillMiddle = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_btn_bill_middle, "field 'tvBtnBillMiddle'"), R.id.tv_btn_bill_middle, "field 'tvBtnBillMiddle'");
        target.tvBtnComment = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_btn_comment, "field 'tvBtnComment'"), R.id.tv_btn_comment, "field 'tvBtnComment'");
        target.llBotom = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.ll_botom, "field 'llBotom'"), R.id.ll_botom, "field 'llBotom'");
        target.tvBillNumber = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_number, "field 'tvBillNumber'"), R.id.tv_bill_number, "field 'tvBillNumber'");
        target.tvBillStatus = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_status, "field 'tvBillStatus'"), R.id.tv_bill_status, "field 'tvBillStatus'");
        target.tvBillLocation = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_location, "field 'tvBillLocation'"), R.id.tv_bill_location, "field 'tvBillLocation'");
        target.tvBillDate = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_date, "field 'tvBillDate'"), R.id.tv_bill_date, "field 'tvBillDate'");
        target.rlTrace = (RelativeLayout) finder.castView((View) finder.findRequiredView(source, R.id.rl_trace, "field 'rlTrace'"), R.id.rl_trace, "field 'rlTrace'");
        target.ivLocaitonIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_locaiton_icon, "field 'ivLocaitonIcon'"), R.id.iv_locaiton_icon, "field 'ivLocaitonIcon'");
        target.tvBillName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_name, "field 'tvBillName'"), R.id.tv_bill_name, "field 'tvBillName'");
        target.tvBillAddress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_address, "field 'tvBillAddress'"), R.id.tv_bill_address, "field 'tvBillAddress'");
        target.tvBillPhone = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_phone, "field 'tvBillPhone'"), R.id.tv_bill_phone, "field 'tvBillPhone'");
        // rvProduct is only stored here; its layout manager, animator and adapter are set later in
        // the activity's bindBillDetails.
        target.rvProduct = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.rv_product, "field 'rvProduct'"), R.id.rv_product, "field 'rvProduct'");
        target.ivIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.iv_icon, "field 'ivIcon'"), R.id.iv_icon, "field 'ivIcon'");
        target.tvStoreName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_store_name, "field 'tvStoreName'"), R.id.tv_store_name, "field 'tvStoreName'");
        target.tvBillState = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_state, "field 'tvBillState'"), R.id.tv_bill_state, "field 'tvBillState'");
        target.tvBillAmount = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_amount, "field 'tvBillAmount'"), R.id.tv_bill_amount, "field 'tvBillAmount'");
        target.tvBillTracePrice = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_trace_price, "field 'tvBillTracePrice'"), R.id.tv_bill_trace_price, "field 'tvBillTracePrice'");
        target.tvBillAmountNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_amount_num, "field 'tvBillAmountNum'"), R.id.tv_bill_amount_num, "field 'tvBillAmountNum'");
        target.tvBillTracePriceNum = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.tv_bill_trace_price_num, "field 'tvBillTracePriceNum'"), R.id.tv_bill_trace_price_num, "field 'tvBillTracePriceNum'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity no longer holds its
     * views; any later code that reads one of these fields sees null.
     */
    @Override
    public void unbind(T target) {
        target.ivBack = null;
        target.ivToolbarAction = null;
        target.tvToolbarTitle = null;
        target.tvToolbarAction = null;
        target.rlActionbar = null;
        target.rlMyActionbar = null;
        target.tvBtnBillLeft = null;
        target.tvBtnBillMiddle = null;
        target.tvBtnComment = null;
        target.llBotom = null;
        target.tvBillNumber = null;
        target.tvBillStatus = null;
        target.tvBillLocation = null;
        target.tvBillDate = null;
        target.rlTrace = null;
        target.ivLocaitonIcon = null;
        target.tvBillName = null;
        target.tvBillAddress = null;
        target.tvBillPhone = null;
        target.rvProduct = null;
        target.ivIcon = null;
        target.tvStoreName = null;
        target.tvBillState = null;
        target.tvBillAmount = null;
        target.tvBillTracePrice = null;
        target.tvBillAmountNum = null;
        target.tvBillTracePriceNum = null;
    }
}
