package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.ProvinceBean;

import rx.functions.Action1;

/**
 * Success callback of the province list request: hands the reply and the caller's callback to the
 * presenter.
 */
final class ProvinceLoadedAction implements Action1 {
    private final AddressPresenter presenter;
    private final Action1 callback;

    private ProvinceLoadedAction(AddressPresenter presenter, Action1 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenter presenter, Action1 callback) {
        return new ProvinceLoadedAction(presenter, callback);
    }

    @Override
    public void call(Object value) {
        AddressPresenter.deliverProvinces(this.presenter, this.callback, (ProvinceBean) value);
    }
}
