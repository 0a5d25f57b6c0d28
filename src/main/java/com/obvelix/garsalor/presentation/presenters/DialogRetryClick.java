/*
 * Dialog button listener that stores an int index and a callback when built. On click it passes
 * both, plus the dialog and button id, to ProductPresenter.retryLoadProduct.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class DialogRetryClick implements DialogInterface.OnClickListener {
    private final ProductPresenter presenter;
    /**
     * Fixed at construction, so every click on the same listener passes the same index.
     */
    private final int index;
    private final Action1 callback;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.presenter.retryLoadProduct(this.index, this.callback, dialog, which);
    }

    private DialogRetryClick(ProductPresenter presenter, int index, Action1 callback) {
        this.presenter = presenter;
        this.index = index;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ProductPresenter presenter, int index, Action1 callback) {
        return new DialogRetryClick(presenter, index, callback);
    }

    private static DialogInterface.OnClickListener createPrivate(ProductPresenter presenter, int index, Action1 callback) {
        return new DialogRetryClick(presenter, index, callback);
    }
}
