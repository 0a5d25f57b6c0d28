/*
 * Logs out through AccountRepository.logout. The call takes no request data, so the use case has
 * no setter. The work is subscribed on the background executor and its result is observed on the
 * Android main thread.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.LogoutBean;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LogoutPost extends UseCase<LogoutBean> {

    @Override
    protected Observable<LogoutBean> buildObservable() {
        return AccountRepository.logout()
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
