/*
 * Dialog button listener that calls PaymentPresenter.retryWechatBill with the stored list and
 * callback, followed by the dialog and button value from the click.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import java.util.List;

import rx.functions.Action1;

final class ListDialogClickListener implements DialogInterface.OnClickListener {

  private final PaymentPresenter presenter;
  private final List items;
  private final Action1 action;

  private ListDialogClickListener(PaymentPresenter presenter, List items, Action1 action) {

    this.presenter = presenter;
    // Keeps the caller's list reference itself, so changes made to that list before a click are
    // what retryWechatBill receives.
    this.items = items;
    this.action = action;
  }

  public static DialogInterface.OnClickListener create(PaymentPresenter presenter, List items,
      Action1 action) {

    return new ListDialogClickListener(presenter, items, action);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    presenter.retryWechatBill(items, action, dialog, which);
  }
}
