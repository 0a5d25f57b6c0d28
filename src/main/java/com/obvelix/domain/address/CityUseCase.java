/*
 * Fetches city data for one id from AddressRepository, doing the work on the background executor
 * and delivering the result on the main thread.
 */
package com.obvelix.domain.address;

import com.obvelix.data.json.CityBean;
import com.obvelix.data.repository.AddressRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CityUseCase extends UseCase<CityBean> {

    private int cityId;
    /**
     * Call before execute; an id never set stays 0 and is passed as is.
     */
    public CityUseCase setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }


    @Override
    protected Observable<CityBean> buildObservable() {
        return AddressRepository.getCity(cityId).
                subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor())).
                observeOn(AndroidSchedulers.mainThread());
    }
}
