/*
 * Turns a dialog button press into a call on CollectPresenter.retryCollect. The listener captures
 * the presenter, an int and an Action1 callback when it is created. On click it hands those three
 * to the presenter, together with the dialog and the index of the pressed button.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class DialogClickListener implements DialogInterface.OnClickListener {
    private final CollectPresenter owner;
    /**
     * Stored value sent back as the first argument of retryCollect; it is separate from the button
     * index that onClick receives.
     */
    private final int which;
    private final Action1 callback;

    private DialogClickListener(CollectPresenter owner, int which, Action1 callback) {
        this.owner = owner;
        this.which = which;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener newListener(CollectPresenter owner, int which, Action1 callback) {
        return new DialogClickListener(owner, which, callback);
    }

    private static DialogInterface.OnClickListener newListenerCopy(CollectPresenter owner, int which, Action1 callback) {
        return new DialogClickListener(owner, which, callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int clicked) {

        this.owner.retryCollect(this.which, this.callback, dialog, clicked);

    }
}
