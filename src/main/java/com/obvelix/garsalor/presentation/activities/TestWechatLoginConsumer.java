package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.LoginBean;

import rx.functions.Action1;

final class TestWechatLoginConsumer implements Action1 {
  private final TestWechat wechat;

  private TestWechatLoginConsumer(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void call(Object value) {
    // Expects LoginBean emissions; any other type fails the cast with ClassCastException before
    // onLoginSuccess is called.
    wechat.onLoginSuccess((LoginBean) value);
  }

  public static Action1 create(TestWechat wechat) {
    return new TestWechatLoginConsumer(wechat);
  }

  private static Action1 createInternal(TestWechat wechat) {
    return new TestWechatLoginConsumer(wechat);
  }
}
