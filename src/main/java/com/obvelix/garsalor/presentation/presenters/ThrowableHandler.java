/*
 * Error callback that holds only a PostInteractionPresenter and passes each failure to its
 * handleError. A signal that is not a Throwable fails the cast first.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class ThrowableHandler implements Action1 {
    private final PostInteractionPresenter presenter;

    private ThrowableHandler(PostInteractionPresenter postInteractionPresenter) {
        this.presenter = postInteractionPresenter;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter) {
        return new ThrowableHandler(postInteractionPresenter);
    }

    @Override
    public void call(Object throwable) {
        this.presenter.handleError((Throwable) throwable);
    }
}
