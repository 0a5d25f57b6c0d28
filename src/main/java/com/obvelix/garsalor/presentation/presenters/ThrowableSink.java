/*
 * Error callback that holds only a PostInteractionPresenter and passes each failure to its
 * handleLikeError. A signal that is not a Throwable fails the cast first.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class ThrowableSink implements Action1 {
    private final PostInteractionPresenter presenter;

    private ThrowableSink(PostInteractionPresenter postInteractionPresenter) {
        this.presenter = postInteractionPresenter;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter) {
        return new ThrowableSink(postInteractionPresenter);
    }

    @Override
    public void call(Object throwable) {
        this.presenter.handleLikeError((Throwable) throwable);
    }
}
