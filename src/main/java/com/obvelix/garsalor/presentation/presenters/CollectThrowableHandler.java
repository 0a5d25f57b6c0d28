/*
 * Error callback that ties a failed Collect submission to
 * PostInteractionPresenter.handleSubmitCollectError. It keeps the Collect and callback so the
 * handler receives exactly what was sent.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.post.Collect;

import rx.functions.Action1;

final class CollectThrowableHandler implements Action1 {
    private final PostInteractionPresenter presenter;
    private final Action1 callback;
    private final Collect collect;

    private CollectThrowableHandler(PostInteractionPresenter postInteractionPresenter, Action1 action1, Collect collect) {
        this.presenter = postInteractionPresenter;
        this.callback = action1;
        this.collect = collect;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter, Action1 action1, Collect collect) {
        return new CollectThrowableHandler(postInteractionPresenter, action1, collect);
    }

    @Override
    public void call(Object throwable) {
        // The constructor takes (presenter, callback, collect), while the handler takes (callback,
        // collect, throwable). A signal that is not a Throwable fails the cast.
        this.presenter.handleSubmitCollectError(this.callback, this.collect, (Throwable) throwable);
    }
}
