/*
 * Fetches a CollectBean by id through PostRepository.getCollect. It subscribes on the shared
 * background executor and observes on the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CollectBean;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectQuery extends UseCase<CollectBean> {

    /**
     * Defaults to 0 if setCollectId is never called, and that 0 is passed to the repository as is.
     */
    private int collectId;

    public CollectQuery setCollectId(int collectId) {
        this.collectId = collectId;
        return this;
    }

    @Override
    protected Observable<CollectBean> buildObservable() {
        return PostRepository.getCollect(collectId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
