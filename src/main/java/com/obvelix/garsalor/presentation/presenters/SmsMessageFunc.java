/*
 * Stateless mapping from an Sms_bean to its message string, used on the cached SMS result. One
 * shared instance is built in the static initializer, and create always returns it.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.Sms_bean;

import rx.functions.Func1;

final class SmsMessageFunc implements Func1 {
    private static final SmsMessageFunc INSTANCE;

    @Override
    public Object call(Object value) {
        return RegistPresenter.readSmsMessage((Sms_bean) value);
    }

    static {
        INSTANCE = new SmsMessageFunc();
    }

    private SmsMessageFunc() {
    }

    public static Func1 create() {
        return SmsMessageFunc.INSTANCE;
    }
}
