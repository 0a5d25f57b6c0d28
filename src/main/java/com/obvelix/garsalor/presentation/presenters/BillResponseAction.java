package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.BillBean;

import rx.functions.Action1;

final class BillResponseAction implements Action1 {
    private final BillPresenter presenter;
    private final Action1 action;
    private final int page;

    private BillResponseAction(BillPresenter presenter, Action1 action, int page) {
        this.presenter = presenter;
        this.action = action;
        this.page = page;
    }

    public static Action1 create(BillPresenter presenter, Action1 action, int page) {
        return new BillResponseAction(presenter, action, page);
    }

    @Override
    public void call(Object t) {
        presenter.handleBills(action, page, (BillBean) t);
    }
}
