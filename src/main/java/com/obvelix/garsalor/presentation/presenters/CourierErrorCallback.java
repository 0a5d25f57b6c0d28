/*
 * Bridges a failed courier request to the presenter. It keeps the courier id and the caller's
 * callback so onCourierError can build its retry dialog with them.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

/**
 * Passes a failed courier request to the presenter.
 */

final class CourierErrorCallback implements Action1 {
    private final AddressPresenterBase presenter;
    private final int courierId;
    private final Action1 callback;

    private CourierErrorCallback(AddressPresenterBase presenter, int courierId, Action1 callback) {
        this.presenter = presenter;
        this.courierId = courierId;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenterBase presenter, int courierId, Action1 callback) {
        return new CourierErrorCallback(presenter, courierId, callback);
    }

    @Override
    public void call(Object throwable) {
        // The untyped argument is cast to Throwable, the type onCourierError expects.
        this.presenter.onCourierError(this.courierId, this.callback, (Throwable) throwable);
    }

}
