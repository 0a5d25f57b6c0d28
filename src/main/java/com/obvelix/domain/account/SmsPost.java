/*
 * Requests an SMS for the phone number given to setPhone through AccountRepository.sendSms. As
 * each response passes by, SmsCallback caches it, so ResponseCache.smsResult holds the latest one.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.Sms_bean;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SmsPost extends UseCase<Sms_bean> {
    private String phone;

    public SmsPost setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    @Override
    protected Observable<Sms_bean> buildObservable() {
        // doOnNext sits after observeOn, so caching runs on the main thread just before
        // subscribers get the same item. Errors never reach it and leave the cache unchanged.
        return AccountRepository.sendSms(phone)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(SmsCallback.getInstance());
    }

    // Keeps the latest SMS response in the shared response cache.
    static void cacheSmsBean(Sms_bean smsBean) {
        ResponseCache.smsResult = Observable.just(smsBean);
    }
}
