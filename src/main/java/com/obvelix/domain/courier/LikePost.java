/*
 * Sends the Like request held by this use case through PostRepository.like. It subscribes on the
 * BackgroundExecutor-backed scheduler and observes the result on the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.Like;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LikePost extends UseCase<CommonBean> {
    private Like like;

    /**
     * Returns this for chaining. If it is never called, null is passed on.
     */
    public LikePost setLike(Like like) {
        this.like = like;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return PostRepository.like(like)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
