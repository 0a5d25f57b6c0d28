/*
 * Dialog click listener that calls PostInteractionPresenter.retryCollect. It passes the pId and
 * tId pair and the callback fixed at creation, plus the dialog and the clicked button.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class IntDialogClickListener implements DialogInterface.OnClickListener {
    private final PostInteractionPresenter presenter;
    private final int pId;
    private final int tId;
    private final Action1 callback;

    private IntDialogClickListener(PostInteractionPresenter postInteractionPresenter, int pId, int tId, Action1 action1) {
        this.presenter = postInteractionPresenter;
        this.pId = pId;
        this.tId = tId;
        this.callback = action1;
    }

    public static DialogInterface.OnClickListener create(PostInteractionPresenter postInteractionPresenter, int pId, int tId, Action1 action1) {
        return new IntDialogClickListener(postInteractionPresenter, pId, tId, action1);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // pId and tId are copied ints, so changes to the originating values after creation do not
        // reach this retry.
        this.presenter.retryCollect(this.pId, this.tId, this.callback, dialogInterface, which);
    }
}
