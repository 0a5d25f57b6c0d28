/*
 * Sends a user info change through AccountRepository.changeUserInfo. The caller first sets the
 * request with the chained setter. buildObservable then wraps the repository call so the work
 * starts on the shared background executor and results arrive on the Android main thread.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.ChangeUserInfoBean;
import com.obvelix.data.json.post.ChangeUserInfo;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ChangeUserInfoPost extends UseCase<ChangeUserInfoBean> {
    private ChangeUserInfo changeUserInfo;

    /**
     * Returns this so the request can be set and the use case run in one chain. If it is never
     * called, null is what the repository receives.
     */
    public ChangeUserInfoPost setChangeUserInfo(ChangeUserInfo changeUserInfo) {
        this.changeUserInfo = changeUserInfo;
        return this;
    }

    @Override
    protected Observable<ChangeUserInfoBean> buildObservable() {
        return AccountRepository.changeUserInfo(changeUserInfo)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
