/*
 * Success callback that routes each DefaultAddressBean to PaymentPresenter.handleDefaultAddress
 * along with the callback stored by create.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.DefaultAddressBean;

import rx.functions.Action1;

final class DefaultAddressResultAction implements Action1<DefaultAddressBean> {

  private final PaymentPresenter presenter;
  private final Action1 action;

  private DefaultAddressResultAction(PaymentPresenter presenter, Action1 action) {

    this.presenter = presenter;
    this.action = action;
  }

  public static Action1<DefaultAddressBean> create(PaymentPresenter presenter, Action1 action) {
    return new DefaultAddressResultAction(presenter, action);
  }

  /**
   * Argument order differs from this method: the stored callback goes first and the emitted bean
   * second.
   */
  @Override
  public void call(DefaultAddressBean action1) {
    presenter.handleDefaultAddress(action, action1);
  }
}
