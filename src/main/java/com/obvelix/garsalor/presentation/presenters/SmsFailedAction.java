/*
 * Error callback for the SMS request. It casts the value to Throwable and passes it through
 * RegistPresenter.deliverSmsFailed to the private onSmsFailed, which shows the error text in a
 * dialog.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class SmsFailedAction implements Action1 {
    private final RegistPresenter presenter;

    @Override
    public void call(Object value) {
        RegistPresenter.deliverSmsFailed(this.presenter, (Throwable) value);
    }

    private SmsFailedAction(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RegistPresenter presenter) {
        return new SmsFailedAction(presenter);
    }

    private static Action1 createPrivate(RegistPresenter presenter) {
        return new SmsFailedAction(presenter);
    }
}
