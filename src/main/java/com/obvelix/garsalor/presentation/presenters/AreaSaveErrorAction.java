/*
 * Adapts an RxJava error callback for the default-address request. call casts the error to
 * Throwable and hands it, with the stored presenter and request, to the static
 * AddressPresenter.deliverSetDefaultError.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.post.SetDefaultAddress;

import rx.functions.Action1;

/**
 * Failure callback of setDefaultAddress; keeps the parameters so the retry dialog resends them.
 */
final class AreaSaveErrorAction implements Action1 {
    private final AddressPresenter presenter;
    private final SetDefaultAddress params;

    private AreaSaveErrorAction(AddressPresenter presenter, SetDefaultAddress params) {
        this.presenter = presenter;
        this.params = params;
    }

    public static Action1 create(AddressPresenter presenter, SetDefaultAddress params) {
        return new AreaSaveErrorAction(presenter, params);
    }

    @Override
    public void call(Object value) {
        // The cast holds because RxJava error callbacks receive a Throwable.
        AddressPresenter.deliverSetDefaultError(this.presenter, this.params, (Throwable) value);
    }
}
