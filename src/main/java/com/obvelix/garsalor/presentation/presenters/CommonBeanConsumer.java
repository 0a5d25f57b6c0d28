/*
 * Success callback that casts each emitted result to CommonBean and forwards it, with the stored
 * callback, to PostInteractionPresenter.handleCollectResult.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class CommonBeanConsumer implements Action1 {
    private final PostInteractionPresenter presenter;
    private final Action1 callback;

    private CommonBeanConsumer(PostInteractionPresenter postInteractionPresenter, Action1 action1) {
        this.presenter = postInteractionPresenter;
        this.callback = action1;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter, Action1 action1) {
        return new CommonBeanConsumer(postInteractionPresenter, action1);
    }

    @Override
    public void call(Object result) {
        // A result of any other type fails the cast with ClassCastException before the presenter
        // is called.
        this.presenter.handleCollectResult(this.callback, (CommonBean) result);
    }
}
