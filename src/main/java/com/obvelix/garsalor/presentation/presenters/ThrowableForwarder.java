/*
 * Error callback that holds only an AddressPresenter and passes each failure to its
 * onProvincesError. A signal that is not a Throwable fails the cast first.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class ThrowableForwarder implements Action1 {
    private final AddressPresenter presenter;

    private ThrowableForwarder(AddressPresenter addressPresenter) {
        this.presenter = addressPresenter;
    }

    public static Action1 create(AddressPresenter addressPresenter) {
        return new ThrowableForwarder(addressPresenter);
    }

    @Override
    public void call(Object throwable) {
        this.presenter.onProvincesError((Throwable) throwable);
    }
}
