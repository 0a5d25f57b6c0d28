/*
 * Binds TestWechat's progress text and three buttons to the activity_test layout by resource ID.
 * findRequiredView fails if any ID is missing, and castView fails if a view's type does not match
 * its field.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class TestWechat$$ViewBinder<T extends TestWechat> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_progress, "field 'tvProgress'");
    target.tvProgress = finder.castView(view, R.id.tv_progress, "field 'tvProgress'");
    view = finder.findRequiredView(source, R.id.btn_create_bill, "field 'btnCreateBill'");
    target.btnCreateBill = finder.castView(view, R.id.btn_create_bill, "field 'btnCreateBill'");
    view = finder.findRequiredView(source, R.id.btn_wechat_bill, "field 'btnWechatBill'");
    target.btnWechatBill = finder.castView(view, R.id.btn_wechat_bill, "field 'btnWechatBill'");
    view = finder.findRequiredView(source, R.id.btn_add_address, "field 'btnAddAddress'");
    target.btnAddAddress = finder.castView(view, R.id.btn_add_address, "field 'btnAddAddress'");
  }

  /**
   * Clears the four fields so the activity no longer refers to its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.tvProgress = null;
    target.btnCreateBill = null;
    target.btnWechatBill = null;
    target.btnAddAddress = null;
  }
}
