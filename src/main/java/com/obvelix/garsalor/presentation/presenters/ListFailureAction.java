/*
 * Error callback that passes each Throwable to PaymentPresenter.onWechatBillError after the list
 * and callback captured at creation.
 */
package com.obvelix.garsalor.presentation.presenters;

import java.util.List;

import rx.functions.Action1;

final class ListFailureAction implements Action1<Throwable> {

  private final PaymentPresenter presenter;
  /**
   * Stored as the caller's reference, so the presenter sees the list's contents at error time.
   */
  private final List items;
  private final Action1 action;

  private ListFailureAction(PaymentPresenter presenter, List items, Action1 action) {

    this.presenter = presenter;
    this.items = items;
    this.action = action;
  }

  public static Action1<Throwable> create(PaymentPresenter presenter, List items, Action1 action) {
    return new ListFailureAction(presenter, items, action);
  }

  @Override
  public void call(Throwable throwable) {
    presenter.onWechatBillError(items, action, throwable);
  }
}
