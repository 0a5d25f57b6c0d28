/*
 * Bridges an RxJava success callback to PaymentPresenter: each GetAddressStrBean the subscription
 * emits goes, with the callback captured at creation, to handleAddressStr.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.GetAddressStrBean;

import rx.functions.Action1;

final class AddressStrResultAction implements Action1<GetAddressStrBean> {

  private final PaymentPresenter presenter;
  /**
   * Untyped callback kept only to hand back to the presenter; this class never invokes it itself.
   */
  private final Action1 action;

  private AddressStrResultAction(PaymentPresenter presenter, Action1 action) {

    this.presenter = presenter;
    this.action = action;
  }

  public static Action1<GetAddressStrBean> create(PaymentPresenter presenter, Action1 action) {
    return new AddressStrResultAction(presenter, action);
  }

  @Override
  public void call(GetAddressStrBean action1) {
    presenter.handleAddressStr(action, action1);
  }
}
