/*
 * Success callback that routes each CreateWechatBillBean, with the stored callback, to
 * PaymentPresenter.handleLoadWechatBill.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CreateWechatBillBean;

import rx.functions.Action1;

final class WechatBillResultAction implements Action1<CreateWechatBillBean> {

  private final PaymentPresenter presenter;
  private final Action1 action;

  private WechatBillResultAction(PaymentPresenter presenter, Action1 action) {

    this.presenter = presenter;
    this.action = action;
  }

  public static Action1<CreateWechatBillBean> create(PaymentPresenter presenter, Action1 action) {
    return new WechatBillResultAction(presenter, action);
  }

  @Override
  public void call(CreateWechatBillBean action1) {
    // Same bean type as WechatBillSuccessAction, but routed to handleLoadWechatBill instead of
    // handleWechatBill.
    presenter.handleLoadWechatBill(action, action1);
  }
}
