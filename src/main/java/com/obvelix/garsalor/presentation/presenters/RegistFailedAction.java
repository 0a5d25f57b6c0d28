/*
 * Error callback for the registration request. It casts the value to Throwable and passes it
 * through RegistPresenter.deliverRegisterFailed to the private onRegisterFailed, which shows the
 * network error text in a dialog.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class RegistFailedAction implements Action1 {
    private final RegistPresenter presenter;

    @Override
    public void call(Object value) {
        RegistPresenter.deliverRegisterFailed(this.presenter, (Throwable) value);
    }

    private RegistFailedAction(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RegistPresenter presenter) {
        return new RegistFailedAction(presenter);
    }

    private static Action1 createPrivate(RegistPresenter presenter) {
        return new RegistFailedAction(presenter);
    }
}
