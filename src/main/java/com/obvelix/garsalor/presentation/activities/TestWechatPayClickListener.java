/*
 * Forwards a click to onWechatBillClick on the TestWechat captured at creation.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class TestWechatPayClickListener implements View.OnClickListener {
  private final TestWechat wechat;

  private TestWechatPayClickListener(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void onClick(View view) {
    // The clicked view goes through unchanged. The TestWechat reference is the only state.
    wechat.onWechatBillClick(view);
  }

  public static View.OnClickListener create(TestWechat wechat) {
    return new TestWechatPayClickListener(wechat);
  }

  private static View.OnClickListener createInternal(TestWechat wechat) {
    return new TestWechatPayClickListener(wechat);
  }
}
