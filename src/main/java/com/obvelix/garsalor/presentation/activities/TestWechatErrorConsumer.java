/*
 * Rx error action that passes each emitted Throwable to onLoginError on the TestWechat given to
 * create.
 */
package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class TestWechatErrorConsumer implements Action1 {
  private final TestWechat wechat;

  private TestWechatErrorConsumer(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void call(Object error) {
    // A non-Throwable emission throws ClassCastException before onLoginError runs.
    wechat.onLoginError((Throwable) error);
  }

  public static Action1 create(TestWechat wechat) {
    return new TestWechatErrorConsumer(wechat);
  }

  private static Action1 createInternal(TestWechat wechat) {
    return new TestWechatErrorConsumer(wechat);
  }
}
