/*
 * Dialog button listener that answers a click by calling PaymentPresenter.retryDefaultAddress with
 * the index and callback captured at creation, then the dialog and button value Android supplies.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class IndexedDialogClickListener implements DialogInterface.OnClickListener {

  private final PaymentPresenter presenter;
  /**
   * Primitive copy, so later changes to the value it came from do not reach this listener.
   */
  private final int index;
  private final Action1 action;

  private IndexedDialogClickListener(PaymentPresenter presenter, int index, Action1 action) {

    this.presenter = presenter;
    this.index = index;
    this.action = action;
  }

  public static DialogInterface.OnClickListener create(PaymentPresenter presenter, int index,
      Action1 action) {

    return new IndexedDialogClickListener(presenter, index, action);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    presenter.retryDefaultAddress(index, action, dialog, which);
  }
}
