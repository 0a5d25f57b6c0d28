/*
 * Turns an RxJava error callback for an add-address request into a call on
 * AddressPresenter.deliverAddAddressError. The request and the caller's callback are passed along
 * with the error. Instances come only from the static factories, because the constructor is
 * private.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.post.AddAddress;

import rx.functions.Action1;

final class AddAddressErrorAction implements Action1 {
    private final AddressPresenter presenter;
    private final AddAddress address;
    private final Action1 callback;

    @Override
    public void call(Object value) {
        // The untyped value is cast to Throwable, so a non-Throwable value fails with
        // ClassCastException before the presenter is reached.
        AddressPresenter.deliverAddAddressError(this.presenter, this.address, this.callback, (Throwable) value);
    }

    private AddAddressErrorAction(AddressPresenter presenter, AddAddress address, Action1 callback) {
        this.presenter = presenter;
        this.address = address;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenter presenter, AddAddress address, Action1 callback) {
        return new AddAddressErrorAction(presenter, address, callback);
    }

    private static Action1 createPrivate(AddressPresenter presenter, AddAddress address, Action1 callback) {
        return new AddAddressErrorAction(presenter, address, callback);
    }
}
