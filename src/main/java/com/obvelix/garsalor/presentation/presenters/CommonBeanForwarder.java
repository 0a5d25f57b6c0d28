/*
 * Success callback for a Collect submission on PostInteractionPresenter. Each emitted CommonBean
 * goes, with the stored callback, to handleSubmitCollectResult.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class CommonBeanForwarder implements Action1 {
    private final PostInteractionPresenter presenter;
    private final Action1 callback;

    private CommonBeanForwarder(PostInteractionPresenter postInteractionPresenter, Action1 action1) {
        this.presenter = postInteractionPresenter;
        this.callback = action1;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter, Action1 action1) {
        return new CommonBeanForwarder(postInteractionPresenter, action1);
    }

    @Override
    public void call(Object result) {
        // A result that is not a CommonBean fails the cast with ClassCastException before the
        // presenter is called.
        this.presenter.handleSubmitCollectResult(this.callback, (CommonBean) result);
    }
}
