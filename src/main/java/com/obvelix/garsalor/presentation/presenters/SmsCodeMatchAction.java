package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class SmsCodeMatchAction implements Action1 {
    private final ForgotPasswordPresenter presenter;
    private final String phone;

    private SmsCodeMatchAction(ForgotPasswordPresenter forgotPasswordPresenter, String str) {
        this.presenter = forgotPasswordPresenter;
        this.phone = str;
    }

    public static Action1 create(ForgotPasswordPresenter forgotPasswordPresenter, String str) {
        return new SmsCodeMatchAction(forgotPasswordPresenter, str);
    }

    @Override
    public void call(Object obj) {
        this.presenter.checkSmsCode(this.phone, (String) obj);
    }
}
