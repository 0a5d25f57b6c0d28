/*
 * Error callback that hands each Throwable to PaymentPresenter.onAddressStrError, prefixed by the
 * index and callback captured when the callback was created.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class IndexedErrorRetryAction implements Action1<Throwable> {

  private final PaymentPresenter presenter;
  /**
   * Fixed at construction; one instance always reports the same index.
   */
  private final int index;
  private final Action1 action;

  private IndexedErrorRetryAction(PaymentPresenter presenter, int index, Action1 action) {

    this.presenter = presenter;
    this.index = index;
    this.action = action;
  }

  public static Action1<Throwable> create(PaymentPresenter presenter, int index, Action1 action) {
    return new IndexedErrorRetryAction(presenter, index, action);
  }

  @Override
  public void call(Throwable throwable) {
    presenter.onAddressStrError(index, action, throwable);
  }
}
