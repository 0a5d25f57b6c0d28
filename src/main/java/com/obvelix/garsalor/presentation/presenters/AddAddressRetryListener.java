package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

/**
 * Dialog button listener. Every click calls AddressPresenterBase.retryConfirmReceipt with the key and
 * callback captured at creation, so repeated clicks repeat the same call.
 */
final class AddAddressRetryListener implements DialogInterface.OnClickListener {
    private final AddressPresenterBase presenter;
    private final String key;
    private final Action1 callback;

    private AddAddressRetryListener(AddressPresenterBase presenter, String key,
                                    Action1 callback) {
        this.presenter = presenter;
        this.key = key;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(AddressPresenterBase presenter,
                                                         String key, Action1 callback) {
        return new AddAddressRetryListener(presenter, key, callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and the clicked button index are passed through unchanged.
        presenter.retryConfirmReceipt(key, callback, dialog, which);
    }
}
