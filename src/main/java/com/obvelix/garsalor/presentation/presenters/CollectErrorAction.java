/*
 * Error callback for CollectPresenter.loadCollects. It keeps the pageSize and result callback of
 * the failed request and hands them, with the error, to handleCollectError, which shows the error
 * dialog.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class CollectErrorAction implements Action1 {
    private final CollectPresenter presenter;
    private final int pageSize;
    private final Action1 callback;

    private CollectErrorAction(CollectPresenter collectPresenter, int pageSize, Action1 action1) {
        this.presenter = collectPresenter;
        this.pageSize = pageSize;
        this.callback = action1;
    }

    public static Action1 create(CollectPresenter collectPresenter, int pageSize, Action1 action1) {
        return new CollectErrorAction(collectPresenter, pageSize, action1);
    }

    @Override
    public void call(Object throwable) {
        // The cast assumes the stream signals only Throwables; any other object fails with
        // ClassCastException before the presenter is reached.
        this.presenter.handleCollectError(this.pageSize, this.callback, (Throwable) throwable);
    }
}
