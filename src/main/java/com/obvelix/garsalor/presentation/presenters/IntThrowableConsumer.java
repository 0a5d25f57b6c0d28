package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class IntThrowableConsumer implements Action1 {
    private final PostInteractionPresenter presenter;
    private final int firstValue;
    private final int secondValue;
    private final Action1 callback;

    private IntThrowableConsumer(PostInteractionPresenter postInteractionPresenter, int i, int i2, Action1 action1) {
        this.presenter = postInteractionPresenter;
        this.firstValue = i;
        this.secondValue = i2;
        this.callback = action1;
    }

    public static Action1 create(PostInteractionPresenter postInteractionPresenter, int i, int i2, Action1 action1) {
        return new IntThrowableConsumer(postInteractionPresenter, i, i2, action1);
    }

    @Override
    public void call(Object obj) {
        this.presenter.handleCollectError(this.firstValue, this.secondValue, this.callback, (Throwable) obj);
    }
}
