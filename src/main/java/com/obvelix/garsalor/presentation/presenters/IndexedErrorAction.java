/*
 * Error callback that hands each Throwable to PaymentPresenter.onDefaultAddressError, prefixed by
 * the index and callback captured when the callback was created.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class IndexedErrorAction implements Action1<Throwable> {

  private final PaymentPresenter presenter;
  /**
   * Fixed at construction; one instance always reports the same index.
   */
  private final int index;
  private final Action1 action;

  private IndexedErrorAction(PaymentPresenter presenter, int index, Action1 action) {

    this.presenter = presenter;
    this.index = index;
    this.action = action;
  }

  public static Action1<Throwable> create(PaymentPresenter presenter, int index, Action1 action) {
    return new IndexedErrorAction(presenter, index, action);
  }

  @Override
  public void call(Throwable throwable) {
    presenter.onDefaultAddressError(index, action, throwable);
  }
}
