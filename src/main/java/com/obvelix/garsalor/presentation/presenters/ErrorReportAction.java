/*
 * Error callback that passes each Throwable to PaymentPresenter.onQueryError together with a key
 * string and callback fixed at creation, in the order key, callback, throwable.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class ErrorReportAction implements Action1<Throwable> {

  private final PaymentPresenter presenter;
  private final String key;
  private final Action1 action;

  private ErrorReportAction(PaymentPresenter presenter, String key, Action1 action) {

    this.presenter = presenter;
    this.key = key;
    this.action = action;
  }

  public static Action1<Throwable> create(PaymentPresenter presenter, String key, Action1 action) {
    return new ErrorReportAction(presenter, key, action);
  }

  @Override
  public void call(Throwable throwable) {
    presenter.onQueryError(key, action, throwable);
  }
}
