/*
 * Error callback for CollectPresenter.removeCollect. It keeps the Collect and callback so
 * handleCommonError can report false and attach a retry listener for that same Collect.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.post.Collect;

import rx.functions.Action1;

final class CommonErrorAction implements Action1 {
    private final CollectPresenter presenter;
    private final Action1 callback;
    private final Collect collect;

    private CommonErrorAction(CollectPresenter collectPresenter, Action1 action1, Collect collect) {
        this.presenter = collectPresenter;
        this.callback = action1;
        this.collect = collect;
    }

    public static Action1 create(CollectPresenter collectPresenter, Action1 action1, Collect collect) {
        return new CommonErrorAction(collectPresenter, action1, collect);
    }

    @Override
    public void call(Object throwable) {
        // The throwable comes last in the handler's arguments, after the stored callback and
        // Collect. A signal that is not a Throwable fails the cast.
        this.presenter.handleCommonError(this.callback, this.collect, (Throwable) throwable);
    }
}
