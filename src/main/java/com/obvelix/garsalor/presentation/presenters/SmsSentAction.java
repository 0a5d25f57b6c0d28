/*
 * Success callback for the SMS request. It casts the value to Sms_bean and passes it through
 * RegistPresenter.deliverSmsSent to the private onSmsSent, which shows either the success string
 * or the server's message.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.Sms_bean;

import rx.functions.Action1;

final class SmsSentAction implements Action1 {
    private final RegistPresenter presenter;

    @Override
    public void call(Object value) {
        RegistPresenter.deliverSmsSent(this.presenter, (Sms_bean) value);
    }

    private SmsSentAction(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RegistPresenter presenter) {
        return new SmsSentAction(presenter);
    }

    private static Action1 createPrivate(RegistPresenter presenter) {
        return new SmsSentAction(presenter);
    }
}
