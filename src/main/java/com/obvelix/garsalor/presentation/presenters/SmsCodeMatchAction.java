/*
 * Subscriber used by resetPassword. It receives the message string mapped from the cached SMS
 * result and has ForgotPasswordPresenter.checkSmsCode compare it with the phone argument captured
 * at creation.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class SmsCodeMatchAction implements Action1 {
    private final ForgotPasswordPresenter presenter;
    private final String phone;

    private SmsCodeMatchAction(ForgotPasswordPresenter forgotPasswordPresenter, String phone) {
        this.presenter = forgotPasswordPresenter;
        this.phone = phone;
    }

    public static Action1 create(ForgotPasswordPresenter forgotPasswordPresenter, String phone) {
        return new SmsCodeMatchAction(forgotPasswordPresenter, phone);
    }

    @Override
    public void call(Object smsMessage) {
        this.presenter.checkSmsCode(this.phone, (String) smsMessage);
    }
}
