/*
 * Success callback that keeps only the caller's callback. It passes that callback, with each
 * CommonBean, to the static PostInteractionPresenter.handleCancelLikeResult, so it holds no
 * presenter instance.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class ForwardingCommonBeanAction implements Action1 {
    private final Action1 callback;

    private ForwardingCommonBeanAction(Action1 action1) {
        this.callback = action1;
    }

    public static Action1 create(Action1 action1) {
        return new ForwardingCommonBeanAction(action1);
    }

    @Override
    public void call(Object result) {
        PostInteractionPresenter.handleCancelLikeResult(this.callback, (CommonBean) result);
    }
}
