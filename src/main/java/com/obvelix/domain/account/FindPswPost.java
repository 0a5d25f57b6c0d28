/*
 * Runs the password recovery request held in findPsw through AccountRepository.findPassword. It
 * subscribes on a scheduler backed by the shared BackgroundExecutor and delivers results on the
 * Android main thread.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.FindPswBean;
import com.obvelix.data.json.post.FindPsW;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindPswPost extends UseCase<FindPswBean> {
    private FindPsW findPsw;

    /**
     * Returns this for chaining. The request is read only when the stream is built, so it must be
     * set before then.
     */
    public FindPswPost setFindPsw(FindPsW findPsw) {
        this.findPsw = findPsw;
        return this;
    }

    @Override
    protected Observable<FindPswBean> buildObservable() {
        return AccountRepository.findPassword(findPsw)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
