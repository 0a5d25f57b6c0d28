/*
 * Error callback that passes a failure, together with the captured pId, tId and callback, to
 * PostInteractionPresenter.handleCollectError.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class IntThrowableConsumer implements Action1 {
    private final PostInteractionPresenter presenter;
    private final int pId;
    private final int tId;
    private final Action1 callback;

    private IntThrowableConsumer(PostInteractionPresenter postInteractionPresenter, int pId, int tId, Action1 action1) {
        this.presenter = postInteractionPresenter;
        this.pId = pId;
        this.tId = tId;
        this.callback = action1;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter, int pId, int tId, Action1 action1) {
        return new IntThrowableConsumer(postInteractionPresenter, pId, tId, action1);
    }

    @Override
    public void call(Object throwable) {
        // The stored values are fixed at creation. A signal that is not a Throwable fails the cast
        // before the presenter is called.
        this.presenter.handleCollectError(this.pId, this.tId, this.callback, (Throwable) throwable);
    }
}
