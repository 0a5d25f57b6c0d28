/*
 * Error callback that passes each Throwable to PaymentPresenter.onLoadWechatBillError after the
 * key and callback captured at creation.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class StringErrorAction implements Action1<Throwable> {

  private final PaymentPresenter presenter;
  private final String key;
  private final Action1 action;

  private StringErrorAction(PaymentPresenter presenter, String key, Action1 action) {

    this.presenter = presenter;
    this.key = key;
    this.action = action;
  }

  public static Action1<Throwable> create(PaymentPresenter presenter, String key, Action1 action) {
    return new StringErrorAction(presenter, key, action);
  }

  @Override
  public void call(Throwable resultInfo) {
    // The subscription's error is passed last, after the stored key and callback.
    presenter.onLoadWechatBillError(key, action, resultInfo);
  }
}
