/*
 * OnSubscribe that, each time an Observable built from it is subscribed, calls
 * PaymentPresenter.checkAlipayAccount with that subscriber, leaving emission and completion to the
 * presenter.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.Observable;
import rx.Subscriber;

final class LoadSubscribe implements Observable.OnSubscribe<String> {
  private final PaymentPresenter presenter;

  private LoadSubscribe(PaymentPresenter presenter) {

    this.presenter = presenter;
  }

  public static Observable.OnSubscribe<String> create(PaymentPresenter presenter) {
    return new LoadSubscribe(presenter);
  }

  @Override
  public void call(Subscriber<? super String> subscriber) {
    presenter.checkAlipayAccount(subscriber);
  }
}
