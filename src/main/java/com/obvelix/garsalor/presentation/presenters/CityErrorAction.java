/*
 * Adapts an RxJava error callback for the city list. call casts the value to Throwable and passes
 * it to the stored presenter's onCitiesError.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

/**
 * Failure callback of the city list request.
 */
final class CityErrorAction implements Action1 {
    private final AddressPresenter presenter;

    private CityErrorAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(AddressPresenter presenter) {
        return new CityErrorAction(presenter);
    }

    @Override
    public void call(Object value) {
        this.presenter.onCitiesError((Throwable) value);
    }
}
