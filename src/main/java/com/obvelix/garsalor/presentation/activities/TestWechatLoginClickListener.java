package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Per-instance click listener; clicks reach onAddAddressClick on the TestWechat given at creation,
 * along with the clicked view.
 */
final class TestWechatLoginClickListener implements View.OnClickListener {
  private final TestWechat wechat;

  private TestWechatLoginClickListener(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void onClick(View view) {
    wechat.onAddAddressClick(view);
  }

  public static View.OnClickListener create(TestWechat wechat) {
    return new TestWechatLoginClickListener(wechat);
  }

  private static View.OnClickListener createInternal(TestWechat wechat) {
    return new TestWechatLoginClickListener(wechat);
  }
}
