package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.DefaultAddressBean;

import rx.functions.Action1;

/**
 * Success action for a city request: casts the result and hands it, with the stored callback, to
 * AddressPresenterBase.handleDefaultAddressResponse.
 */
final class CityCallback implements Action1 {
    private final AddressPresenterBase presenter;
    private final Action1 callback;

    private CityCallback(AddressPresenterBase presenter, Action1 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenterBase presenter, Action1 callback) {
        return new CityCallback(presenter, callback);
    }

    @Override
    public void call(Object result) {
        // A result that is not a DefaultAddressBean throws ClassCastException here.
        presenter.handleDefaultAddressResponse(callback, (DefaultAddressBean) result);
    }
}
