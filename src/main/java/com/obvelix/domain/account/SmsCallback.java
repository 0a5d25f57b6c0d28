/*
 * A stateless singleton callback that stores each SMS response it receives in the shared cache by
 * handing it to SmsPost.cacheSmsBean.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.Sms_bean;

import rx.functions.Action1;

final class SmsCallback implements Action1<Sms_bean> {
    private static final SmsCallback instance = new SmsCallback();

    private SmsCallback() {
    }

    public static Action1<Sms_bean> getInstance() {
        return instance;
    }

    @Override
    public void call(Sms_bean result) {
        SmsPost.cacheSmsBean(result);
    }
}
