/*
 * Success callback for registration that also carries the phone given to register, so onRegistered
 * can store it in LocalRepository. The value is cast to RegistBean and passed with the phone
 * through RegistPresenter.deliverRegistered.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.RegistBean;

import rx.functions.Action1;

final class RegistSucceededAction implements Action1 {
    private final RegistPresenter presenter;
    private final String phone;

    @Override
    public void call(Object value) {
        RegistPresenter.deliverRegistered(this.presenter, this.phone, (RegistBean) value);
    }

    private RegistSucceededAction(RegistPresenter presenter, String phone) {
        this.presenter = presenter;
        this.phone = phone;
    }

    public static Action1 create(RegistPresenter presenter, String phone) {
        return new RegistSucceededAction(presenter, phone);
    }

    private static Action1 createPrivate(RegistPresenter presenter, String phone) {
        return new RegistSucceededAction(presenter, phone);
    }
}
