/*
 * Success callback passing each emitted CreateBillBean and the stored callback to
 * PaymentPresenter.handleCreateBill.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CreateBillBean;

import rx.functions.Action1;

final class CreateBillResultAction implements Action1<CreateBillBean> {

  private final PaymentPresenter presenter;
  /**
   * Raw Action1 kept only to forward; the argument type it expects is set by handleCreateBill, not
   * checked here.
   */
  private final Action1 action;

  private CreateBillResultAction(PaymentPresenter presenter, Action1 action) {

    this.presenter = presenter;
    this.action = action;
  }

  public static Action1<CreateBillBean> create(PaymentPresenter presenter, Action1 action) {
    return new CreateBillResultAction(presenter, action);
  }

  @Override
  public void call(CreateBillBean createBillBean) {
    presenter.handleCreateBill(action, createBillBean);
  }
}
