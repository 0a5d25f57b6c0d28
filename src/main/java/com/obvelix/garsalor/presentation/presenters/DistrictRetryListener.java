/*
 * Turns each dialog click into a retryLoadCourier call on the presenter, using a fixed id and
 * callback.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

/**
 * Dialog button listener. Each click calls retryLoadCourier with the id and callback captured at
 * creation.
 */
final class DistrictRetryListener implements DialogInterface.OnClickListener {
    private final AddressPresenterBase presenter;
    /**
     * Fixed at creation, so repeated clicks retry with the same id.
     */
    private final int id;
    private final Action1 callback;

    private DistrictRetryListener(AddressPresenterBase presenter, int id, Action1 callback) {
        this.presenter = presenter;
        this.id = id;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(AddressPresenterBase presenter,
                                                         int id, Action1 callback) {
        return new DistrictRetryListener(presenter, id, callback);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button index are passed to the presenter, which decides what to do with
        // them.
        presenter.retryLoadCourier(id, callback, dialog, which);
    }
}
