/*
 * Success callback for the SMS request in sendCode. It casts the result to Sms_bean for
 * handleSmsResult, which shows either the suc_get_sms text or the server message joined to the
 * error_sms_re text.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.Sms_bean;

import rx.functions.Action1;

final class SmsSuccessAction implements Action1 {
    private final ForgotPasswordPresenter presenter;

    private SmsSuccessAction(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    public static Action1 create(ForgotPasswordPresenter forgotPasswordPresenter) {
        return new SmsSuccessAction(forgotPasswordPresenter);
    }

    @Override
    public void call(Object smsBean) {
        this.presenter.handleSmsResult((Sms_bean) smsBean);
    }
}
