/*
 * Success callback for removeCollect. It casts the result to CommonBean and passes it to
 * CollectPresenter.handleCommonResult, which calls the stored callback with true only for a
 * matching success code and with false otherwise.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class CommonSuccessAction implements Action1 {
    private final CollectPresenter presenter;
    private final Action1 callback;

    private CommonSuccessAction(CollectPresenter collectPresenter, Action1 action1) {
        this.presenter = collectPresenter;
        this.callback = action1;
    }

    public static Action1 create(CollectPresenter collectPresenter, Action1 action1) {
        return new CommonSuccessAction(collectPresenter, action1);
    }

    @Override
    public void call(Object result) {
        this.presenter.handleCommonResult(this.callback, (CommonBean) result);
    }
}
