/*
 * Keeps a request id and the caller's callback fixed so that each dialog click sends the same
 * retry to the presenter.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

/**
 * Dialog button listener. Each click calls AddressPresenterBase.retryLoadDefaultAddress with the stored id
 * and callback, plus the dialog and button index.
 */
final class CommonBeanRetryListener implements DialogInterface.OnClickListener {
    private final AddressPresenterBase presenter;
    /**
     * Captured at creation; a click never changes it, so every retry uses this id.
     */
    private final int id;
    private final Action1 callback;

    private CommonBeanRetryListener(AddressPresenterBase presenter, int id, Action1 callback) {
        this.presenter = presenter;
        this.id = id;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(AddressPresenterBase presenter,
                                                         int id, Action1 callback) {
        return new CommonBeanRetryListener(presenter, id, callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are passed on unchanged; the listener itself does not
        // dismiss the dialog.
        presenter.retryLoadDefaultAddress(id, callback, dialog, which);
    }
}
