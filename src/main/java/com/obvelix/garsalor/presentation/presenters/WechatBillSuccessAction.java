/*
 * Success callback that routes each CreateWechatBillBean, with the stored callback, to
 * PaymentPresenter.handleWechatBill.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CreateWechatBillBean;

import rx.functions.Action1;

final class WechatBillSuccessAction implements Action1<CreateWechatBillBean> {

  private final PaymentPresenter presenter;
  private final Action1 action;

  private WechatBillSuccessAction(PaymentPresenter presenter, Action1 action) {

    this.presenter = presenter;
    this.action = action;
  }

  public static Action1<CreateWechatBillBean> create(PaymentPresenter presenter, Action1 action) {
    return new WechatBillSuccessAction(presenter, action);
  }

  @Override
  public void call(CreateWechatBillBean resultInfo) {
    // Same bean type as WechatBillResultAction, but routed to handleWechatBill instead of
    // handleLoadWechatBill.
    presenter.handleWechatBill(action, resultInfo);
  }
}
