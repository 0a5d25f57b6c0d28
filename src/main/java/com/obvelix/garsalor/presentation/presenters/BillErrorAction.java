package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class BillErrorAction implements Action1 {
    private final BillPresenter presenter;
    private final int type;
    private final int page;
    private final Action1 action;

    private BillErrorAction(BillPresenter presenter, int type, int page, Action1 action) {
        this.presenter = presenter;
        this.type = type;
        this.page = page;
        this.action = action;
    }

    public static Action1 create(BillPresenter presenter, int type, int page, Action1 action) {
        return new BillErrorAction(presenter, type, page, action);
    }

    @Override
    public void call(Object t) {
        presenter.handleBillError(type, page, action, (Throwable) t);
    }
}
