/*
 * Stateless shared mapper that turns each Sms_bean from the cached SMS result into its getMessage
 * string, which resetPassword then compares with its argument.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.Sms_bean;

import rx.functions.Func1;

final class SmsMessageMapper implements Func1 {
    private static final SmsMessageMapper instance;

    static {
        instance = new SmsMessageMapper();
    }

    private SmsMessageMapper() {
    }

    public static Func1 getInstance() {
        return instance;
    }

    @Override
    public Object call(Object smsBean) {
        return ForgotPasswordPresenter.extractMessage((Sms_bean) smsBean);
    }
}
