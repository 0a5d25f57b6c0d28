/*
 * Posts a Collect request through PostRepository.collect. It takes the request from setCollect,
 * runs the call on the BackgroundExecutor-backed scheduler, and delivers the CommonBean result on
 * the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.Collect;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectPost extends UseCase<CommonBean> {
    private Collect collect;

    /**
     * Returns this for chaining. The request is read only when the stream is built.
     */
    public CollectPost setCollect(Collect collect) {
        this.collect = collect;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return PostRepository.collect(collect)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
