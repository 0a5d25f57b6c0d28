package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

/**
 * Error callback that routes failures to onPayError; ErrorAction goes to showError instead.
 */
final class ErrorLogAction implements Action1<Throwable> {

  private final PaymentPresenter presenter;

  private ErrorLogAction(PaymentPresenter presenter) {

    this.presenter = presenter;
  }

  public static Action1<Throwable> create(PaymentPresenter presenter) {
    return new ErrorLogAction(presenter);
  }

  @Override
  public void call(Throwable throwable) {
    presenter.onPayError(throwable);
  }
}
