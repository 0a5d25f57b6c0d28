/*
 * Error callback for the SMS request started in sendCode. It forwards the failure to
 * handleSmsError, which shows an error dialog with no listener.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class SmsErrorAction implements Action1 {
    private final ForgotPasswordPresenter presenter;

    private SmsErrorAction(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    public static Action1 create(ForgotPasswordPresenter forgotPasswordPresenter) {
        return new SmsErrorAction(forgotPasswordPresenter);
    }

    @Override
    public void call(Object throwable) {
        this.presenter.handleSmsError((Throwable) throwable);
    }
}
