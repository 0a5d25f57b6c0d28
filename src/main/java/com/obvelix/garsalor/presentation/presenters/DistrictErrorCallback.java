package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

/**
 * Error action: keeps the id and callback it was created with and passes them, with the failure,
 * to AddressPresenterBase.onDefaultAddressError.
 */
final class DistrictErrorCallback implements Action1 {
    private final AddressPresenterBase presenter;
    private final int id;
    private final Action1 callback;

    private DistrictErrorCallback(AddressPresenterBase presenter, int id, Action1 callback) {
        this.presenter = presenter;
        this.id = id;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenterBase presenter, int id,
                                 Action1 callback) {
        return new DistrictErrorCallback(presenter, id, callback);
    }

    @Override
    public void call(Object error) {
        // Only Throwable values may arrive; anything else fails the cast.
        presenter.onDefaultAddressError(id, callback, (Throwable) error);
    }
}
