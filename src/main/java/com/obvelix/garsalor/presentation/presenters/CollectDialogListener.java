/*
 * Dialog button listener that turns a click into PaymentPresenter.retryBill, passing the stored
 * key and callback plus the dialog and button value unchanged.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class CollectDialogListener implements DialogInterface.OnClickListener {

  private final PaymentPresenter presenter;
  /**
   * String forwarded as the first argument of retryBill on every click; nothing here checks it for
   * null.
   */
  private final String key;
  private final Action1 action;

  private CollectDialogListener(PaymentPresenter presenter, String key, Action1 action) {

    this.presenter = presenter;
    this.key = key;
    this.action = action;
  }

  public static DialogInterface.OnClickListener create(PaymentPresenter presenter, String key,
      Action1 action) {

    return new CollectDialogListener(presenter, key, action);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    presenter.retryBill(key, action, dialog, which);
  }
}
