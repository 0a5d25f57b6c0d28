/*
 * Error callback for an RxJava subscription that passes every Throwable to
 * PaymentPresenter.showError, holding no state but the presenter.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class ErrorAction implements Action1<Throwable> {

  private final PaymentPresenter presenter;

  private ErrorAction(PaymentPresenter presenter) {

    this.presenter = presenter;
  }

  public static Action1<Throwable> create(PaymentPresenter presenter) {
    return new ErrorAction(presenter);
  }

  @Override
  public void call(Throwable throwable) {
    presenter.showError(throwable);
  }
}
