/*
 * Dialog button listener that calls PaymentPresenter.retryQuery with the key and callback captured
 * at creation, then the dialog and button value from the click.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class StringDialogReportListener implements DialogInterface.OnClickListener {

  private final PaymentPresenter presenter;
  /**
   * Forwarded unchanged on every click; nothing here checks it for null.
   */
  private final String key;
  private final Action1 action;

  private StringDialogReportListener(PaymentPresenter presenter, String key, Action1 action) {

    this.presenter = presenter;
    this.key = key;
    this.action = action;
  }

  public static DialogInterface.OnClickListener create(PaymentPresenter presenter, String key,
      Action1 action) {

    return new StringDialogReportListener(presenter, key, action);
  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    presenter.retryQuery(key, action, dialog, which);
  }
}
