/*
 * Error callback that holds only a PostInteractionPresenter and passes each failure to its
 * handleShareError. A signal that is not a Throwable fails the cast before that call.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class ThrowableReporter implements Action1 {
    private final PostInteractionPresenter presenter;

    private ThrowableReporter(PostInteractionPresenter postInteractionPresenter) {
        this.presenter = postInteractionPresenter;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter) {
        return new ThrowableReporter(postInteractionPresenter);
    }

    @Override
    public void call(Object throwable) {
        this.presenter.handleShareError((Throwable) throwable);
    }
}
