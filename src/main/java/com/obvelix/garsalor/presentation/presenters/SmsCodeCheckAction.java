/*
 * Subscriber for the mapped SMS message. It stores three strings from searchWithFilter and, when
 * the message arrives, calls RegistPresenter.checkSmsCode with those three in stored order and the
 * message as the fourth argument.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class SmsCodeCheckAction implements Action1 {
    private final RegistPresenter presenter;

    private final String phone;
    private final String code;
    private final String smsCode;

    @Override
    public void call(Object value) {
        // The emitted value is the String produced by SmsMessageFunc, which is why it is cast to
        // String.
        this.presenter.checkSmsCode(this.phone, this.code, this.smsCode, (String) value);
    }

    private SmsCodeCheckAction(RegistPresenter presenter, String phone, String code, String smsCode) {
        this.presenter = presenter;
        this.phone = phone;
        this.code = code;
        this.smsCode = smsCode;
    }

    public static Action1 create(RegistPresenter presenter, String phone, String code, String smsCode) {
        return new SmsCodeCheckAction(presenter, phone, code, smsCode);
    }

    private static Action1 createPrivate(RegistPresenter presenter, String phone, String code, String smsCode) {
        return new SmsCodeCheckAction(presenter, phone, code, smsCode);
    }
}
