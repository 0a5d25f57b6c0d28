package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class BillRetryClickListener implements DialogInterface.OnClickListener {
    private final BillPresenter presenter;
    private final int type;
    private final int page;
    private final Action1 action;

    private BillRetryClickListener(BillPresenter presenter, int type, int page, Action1 action) {
        this.presenter = presenter;
        this.type = type;
        this.page = page;
        this.action = action;
    }

    public static DialogInterface.OnClickListener create(BillPresenter presenter, int type, int page, Action1 action) {
        return new BillRetryClickListener(presenter, type, page, action);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.retryBills(type, page, action, dialog, which);
    }
}
