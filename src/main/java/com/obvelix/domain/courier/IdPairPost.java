/*
 * Posts a pair of ids through PostRepository.postIdPair. It runs on the BackgroundExecutor-backed
 * scheduler and delivers the CommonBean result on the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class IdPairPost extends UseCase<CommonBean> {

    private int primaryId;
    private int secondaryId;

    /**
     * Both ids are set together and passed in this order, primaryId first. Ids that are never set
     * stay 0.
     */
    public IdPairPost setIds(int primaryId, int secondaryId) {
        this.primaryId = primaryId;
        this.secondaryId = secondaryId;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return PostRepository.postIdPair(primaryId, secondaryId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
