/*
 * Fetches a CourierBean by id through PostRepository.getCourier. The call is subscribed on the
 * shared background executor, and the result is observed on the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.CourierBean;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CourierQuery extends UseCase<CourierBean> {

    /**
     * Stays 0 if setCourierId is never called, and that value is sent unchanged.
     */
    private int courierId;

    public CourierQuery setCourierId(int courierId) {
        this.courierId = courierId;
        return this;
    }

    @Override
    protected Observable<CourierBean> buildObservable() {
        return PostRepository.getCourier(courierId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
