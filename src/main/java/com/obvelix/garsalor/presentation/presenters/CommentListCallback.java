/*
 * Rx success action for the comment list: it keeps the caller's callback and forwards each result
 * to CommentListPresenter.onCommentsLoaded.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommentListBean;

import rx.functions.Action1;

final class CommentListCallback implements Action1 {
    private final CommentListPresenter presenter;
    private final Action1 callback;

    private CommentListCallback(CommentListPresenter presenter, Action1 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Action1 create(CommentListPresenter presenter, Action1 callback) {
        return new CommentListCallback(presenter, callback);
    }

    @Override
    public void call(Object result) {
        // The raw result is cast to CommentListBean; any other type throws ClassCastException
        // here.
        presenter.onCommentsLoaded(callback, (CommentListBean) result);
    }
}
