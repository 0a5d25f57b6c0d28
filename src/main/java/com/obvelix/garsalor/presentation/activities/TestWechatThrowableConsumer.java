package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class TestWechatThrowableConsumer implements Action1 {
  private final TestWechat wechat;

  private TestWechatThrowableConsumer(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void call(Object error) {
    // Routes to onAddressError rather than onLoginError or onBillError; the emitted object must
    // be a Throwable.
    wechat.onAddressError((Throwable) error);
  }

  public static Action1 create(TestWechat wechat) {
    return new TestWechatThrowableConsumer(wechat);
  }

  private static Action1 createInternal(TestWechat wechat) {
    return new TestWechatThrowableConsumer(wechat);
  }
}
