/*
 * RxJava error callback for a bills request that keeps the presenter, user id, status and result
 * action so the failure handler can offer the same request again.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class BillErrorAction implements Action1 {
    private final BillPresenter presenter;
    private final int userId;
    private final int status;
    private final Action1 action;

    private BillErrorAction(BillPresenter presenter, int userId, int status, Action1 action) {
        this.presenter = presenter;
        this.userId = userId;
        this.status = status;
        this.action = action;
    }

    public static Action1 create(BillPresenter presenter, int userId, int status, Action1 action) {
        return new BillErrorAction(presenter, userId, status, action);
    }

    @Override
    public void call(Object t) {
        // Casting fails with ClassCastException if the error item is not a Throwable.
        presenter.handleBillError(userId, status, action, (Throwable) t);
    }
}
