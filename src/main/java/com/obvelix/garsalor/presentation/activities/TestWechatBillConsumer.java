/*
 * Rx action that hands each emitted CreateBillBean to onBillCreated on the TestWechat given to
 * create.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.CreateBillBean;

import rx.functions.Action1;

final class TestWechatBillConsumer implements Action1 {
  private final TestWechat wechat;

  private TestWechatBillConsumer(TestWechat wechat) {
    this.wechat = wechat;
  }

  @Override
  public void call(Object value) {
    // A non-CreateBillBean emission throws ClassCastException, and onBillCreated is not reached.
    wechat.onBillCreated((CreateBillBean) value);
  }

  public static Action1 create(TestWechat wechat) {
    return new TestWechatBillConsumer(wechat);
  }

  private static Action1 createInternal(TestWechat wechat) {
    return new TestWechatBillConsumer(wechat);
  }
}
