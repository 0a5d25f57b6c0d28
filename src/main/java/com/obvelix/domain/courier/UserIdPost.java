/*
 * Posts a single user id through PostRepository.postUserId. The call runs on the shared background
 * executor, and the CommonBean result comes back on the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserIdPost extends UseCase<CommonBean>{

    /**
     * Stays 0 until setUserId is called, and the repository receives whatever value is set.
     */
    private int userId;

    public UserIdPost setUserId(int userId) {
        this.userId = userId;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return PostRepository.postUserId(userId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
