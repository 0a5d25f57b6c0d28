package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class TestWechatCommonConsumer implements Action1 {
  private final TestWechat wechat;

  private TestWechatCommonConsumer(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void call(Object value) {
    // Only CommonBean emissions are accepted; another type throws ClassCastException and
    // onAddressAdded is never reached.
    wechat.onAddressAdded((CommonBean) value);
  }

  public static Action1 create(TestWechat wechat) {
    return new TestWechatCommonConsumer(wechat);
  }

  private static Action1 createInternal(TestWechat wechat) {
    return new TestWechatCommonConsumer(wechat);
  }
}
