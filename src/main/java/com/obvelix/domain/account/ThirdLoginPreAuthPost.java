/*
 * Sends a ThirdLoginPreAuth request to AccountRepository.thirdLoginPreAuth. The request is set
 * first through the chained setPreAuth. The call is subscribed on the background executor and its
 * result is observed on the Android main thread.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.ThirdLoginPreAuthBean;
import com.obvelix.data.json.post.ThirdLoginPreAuth;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ThirdLoginPreAuthPost extends UseCase<ThirdLoginPreAuthBean> {
    ThirdLoginPreAuth preAuth;

    /**
     * Returns this so setting and running can be chained. The value is read only when the stream
     * is built.
     */
    public ThirdLoginPreAuthPost setPreAuth(ThirdLoginPreAuth preAuth) {
        this.preAuth = preAuth;
        return this;
    }

    @Override
    protected Observable<ThirdLoginPreAuthBean> buildObservable() {
        return AccountRepository.thirdLoginPreAuth(preAuth)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
