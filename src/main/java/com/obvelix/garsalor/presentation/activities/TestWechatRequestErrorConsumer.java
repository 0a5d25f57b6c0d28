package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class TestWechatRequestErrorConsumer implements Action1 {
  private final TestWechat wechat;

  private TestWechatRequestErrorConsumer(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void call(Object error) {
    // Distinct from the login and common error consumers: this one reaches onBillError, so each
    // subscription must pick the matching consumer.
    wechat.onBillError((Throwable) error);
  }

  public static Action1 create(TestWechat wechat) {
    return new TestWechatRequestErrorConsumer(wechat);
  }

  private static Action1 createInternal(TestWechat wechat) {
    return new TestWechatRequestErrorConsumer(wechat);
  }
}
