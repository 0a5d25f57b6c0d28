/*
 * Forwards a click to onCreateBillClick on the TestWechat captured at creation.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class TestWechatCreateBillClickListener implements View.OnClickListener {
  private final TestWechat wechat;

  private TestWechatCreateBillClickListener(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void onClick(View view) {
    // The clicked view goes through unchanged. The TestWechat reference is the only state.
    wechat.onCreateBillClick(view);
  }

  public static View.OnClickListener create(TestWechat wechat) {
    return new TestWechatCreateBillClickListener(wechat);
  }

  private static View.OnClickListener createInternal(TestWechat wechat) {
    return new TestWechatCreateBillClickListener(wechat);
  }
}
