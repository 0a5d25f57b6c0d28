package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CityBean;

import rx.functions.Action1;

/**
 * Success callback of the city list request: hands the reply and the caller's callback to the
 * presenter.
 */
final class CityLoadedAction implements Action1 {
    private final AddressPresenter presenter;
    private final Action1 callback;

    private CityLoadedAction(AddressPresenter presenter, Action1 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenter presenter, Action1 callback) {
        return new CityLoadedAction(presenter, callback);
    }

    @Override
    public void call(Object value) {
        AddressPresenter.deliverCities(this.presenter, this.callback, (CityBean) value);
    }
}
