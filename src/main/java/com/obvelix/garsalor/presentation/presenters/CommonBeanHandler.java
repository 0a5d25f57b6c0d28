/*
 * Success callback that holds no caller callback. Each emitted CommonBean is passed straight to
 * PostInteractionPresenter.handleLikeResult.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class CommonBeanHandler implements Action1 {
    private final PostInteractionPresenter presenter;

    private CommonBeanHandler(PostInteractionPresenter postInteractionPresenter) {
        this.presenter = postInteractionPresenter;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter) {
        return new CommonBeanHandler(postInteractionPresenter);
    }

    @Override
    public void call(Object result) {
        // Any emitted object that is not a CommonBean fails this cast.
        this.presenter.handleLikeResult((CommonBean) result);
    }
}
