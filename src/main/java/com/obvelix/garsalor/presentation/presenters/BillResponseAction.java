/*
 * RxJava success callback for a bills request that carries the presenter, the caller's action and
 * the status, so the response can be filtered for that status before delivery.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.BillBean;

import rx.functions.Action1;

final class BillResponseAction implements Action1 {
    private final BillPresenter presenter;
    private final Action1 action;
    private final int status;

    private BillResponseAction(BillPresenter presenter, Action1 action, int status) {
        this.presenter = presenter;
        this.action = action;
        this.status = status;
    }

    public static Action1 create(BillPresenter presenter, Action1 action, int status) {
        return new BillResponseAction(presenter, action, status);
    }

    @Override
    public void call(Object t) {
        // The emitted item must be a BillBean.
        presenter.handleBills(action, status, (BillBean) t);
    }
}
