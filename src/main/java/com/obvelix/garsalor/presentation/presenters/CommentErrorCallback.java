/*
 * Rx error action for the comment list that forwards every failure to CommentListPresenter's
 * private error handler.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class CommentErrorCallback implements Action1 {
    private final CommentListPresenter presenter;

    private CommentErrorCallback(CommentListPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(CommentListPresenter presenter) {
        return new CommentErrorCallback(presenter);
    }

    @Override
    public void call(Object error) {
        // The cast assumes Rx delivers a Throwable, which its error actions always receive.
        CommentListPresenter.deliverCommentsError(presenter, (Throwable) error);
    }
}
