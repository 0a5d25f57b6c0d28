package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class IntDialogClickListener implements DialogInterface.OnClickListener {
    private final PostInteractionPresenter presenter;
    private final int firstValue;
    private final int secondValue;
    private final Action1 callback;

    private IntDialogClickListener(PostInteractionPresenter postInteractionPresenter, int i, int i2, Action1 action1) {
        this.presenter = postInteractionPresenter;
        this.firstValue = i;
        this.secondValue = i2;
        this.callback = action1;
    }

    public static DialogInterface.OnClickListener create(PostInteractionPresenter postInteractionPresenter, int i, int i2, Action1 action1) {
        return new IntDialogClickListener(postInteractionPresenter, i, i2, action1);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.presenter.retryCollect(this.firstValue, this.secondValue, this.callback, dialogInterface, i);
    }
}
