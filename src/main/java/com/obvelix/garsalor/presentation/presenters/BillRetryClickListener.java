/*
 * Dialog button listener for a failed bills request: it holds the presenter and the original user
 * id, status and action, and on click asks the presenter to run that exact request again.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class BillRetryClickListener implements DialogInterface.OnClickListener {
    private final BillPresenter presenter;
    private final int userId;
    private final int status;
    private final Action1 action;

    private BillRetryClickListener(BillPresenter presenter, int userId, int status, Action1 action) {
        this.presenter = presenter;
        this.userId = userId;
        this.status = status;
        this.action = action;
    }

    public static DialogInterface.OnClickListener create(BillPresenter presenter, int userId, int status, Action1 action) {
        return new BillRetryClickListener(presenter, userId, status, action);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are passed along but retryBills does not use them.
        presenter.retryBills(userId, status, action, dialog, which);
    }
}
