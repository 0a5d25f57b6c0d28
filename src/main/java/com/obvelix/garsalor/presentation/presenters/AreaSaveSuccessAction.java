/*
 * Adapts an RxJava success callback. call casts the emitted value to CommonBean and passes it,
 * with the stored presenter, to the static AddressPresenter.deliverSetDefaultResult.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

/**
 * Success callback of setDefaultAddress: hands the reply to the presenter.
 */
final class AreaSaveSuccessAction implements Action1 {
    private final AddressPresenter presenter;

    private AreaSaveSuccessAction(AddressPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * This is the only way to build one, because the constructor is private.
     */
    public static Action1 create(AddressPresenter presenter) {
        return new AreaSaveSuccessAction(presenter);
    }

    @Override
    public void call(Object value) {
        AddressPresenter.deliverSetDefaultResult(this.presenter, (CommonBean) value);
    }
}
