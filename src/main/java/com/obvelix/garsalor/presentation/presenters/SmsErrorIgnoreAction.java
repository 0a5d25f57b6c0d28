/*
 * Stateless shared error callback for resetPassword. It hands any failure to
 * ForgotPasswordPresenter.ignoreError, which has an empty body.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class SmsErrorIgnoreAction implements Action1 {
    private static final SmsErrorIgnoreAction instance;

    static {
        instance = new SmsErrorIgnoreAction();
    }

    private SmsErrorIgnoreAction() {
    }

    public static Action1 getInstance() {
        return instance;
    }

    @Override
    public void call(Object throwable) {
        ForgotPasswordPresenter.ignoreError((Throwable) throwable);
    }
}
