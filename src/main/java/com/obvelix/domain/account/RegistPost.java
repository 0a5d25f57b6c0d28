/*
 * Submits a Regist request through AccountRepository.regist. The caller sets the request with
 * setRegist. Building the stream then subscribes on the BackgroundExecutor-backed scheduler and
 * hands results to the Android main thread.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.RegistBean;
import com.obvelix.data.json.post.Regist;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RegistPost extends UseCase<RegistBean> {
    private Regist regist;

    public RegistPost setRegist(Regist regist) {
        this.regist = regist;
        return this;
    }

    @Override
    protected Observable<RegistBean> buildObservable() {
        // observeOn comes after subscribeOn, so only the delivery of results moves to the main
        // thread; the request itself does not.
        return AccountRepository.regist(regist)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
