/*
 * Success callback for loadCollects. It casts each emitted item to CollectBean and passes it, with
 * the caller's callback, to CollectPresenter.handleCollectResult, which calls that callback only
 * for a matching success code.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CollectBean;

import rx.functions.Action1;

final class CollectSuccessAction implements Action1 {
    private final CollectPresenter presenter;
    private final Action1 callback;

    private CollectSuccessAction(CollectPresenter collectPresenter, Action1 action1) {
        this.presenter = collectPresenter;
        this.callback = action1;
    }

    public static Action1 create(CollectPresenter collectPresenter, Action1 action1) {
        return new CollectSuccessAction(collectPresenter, action1);
    }

    @Override
    public void call(Object collectBean) {
        this.presenter.handleCollectResult(this.callback, (CollectBean) collectBean);
    }
}
