package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.DistrictBean;

import rx.functions.Action1;

/**
 * Success callback of the district list request: hands the reply and the caller's callback to the
 * presenter.
 */
final class DistrictLoadedAction implements Action1 {
    private final AddressPresenter presenter;
    private final Action1 callback;

    private DistrictLoadedAction(AddressPresenter presenter, Action1 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenter presenter, Action1 callback) {
        return new DistrictLoadedAction(presenter, callback);
    }

    @Override
    public void call(Object value) {
        AddressPresenter.deliverDistricts(this.presenter, this.callback, (DistrictBean) value);
    }
}
