package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

/**
 * Error action: stores a String key and the caller's callback, and passes both with the failure to
 * AddressPresenterBase.onConfirmError.
 */
final class AddAddressErrorCallback implements Action1 {
    private final AddressPresenterBase presenter;
    private final String key;
    private final Action1 callback;

    private AddAddressErrorCallback(AddressPresenterBase presenter, String key,
                                    Action1 callback) {
        this.presenter = presenter;
        this.key = key;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenterBase presenter, String key,
                                 Action1 callback) {
        return new AddAddressErrorCallback(presenter, key, callback);
    }

    @Override
    public void call(Object error) {
        // The error must be a Throwable, or the cast throws.
        presenter.onConfirmError(key, callback, (Throwable) error);
    }
}
