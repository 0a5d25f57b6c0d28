/*
 * Fetches district data from AddressRepository, keyed by a city id, on the background executor
 * with results on the main thread.
 */
package com.obvelix.domain.address;

import com.obvelix.data.json.DistrictBean;
import com.obvelix.data.repository.AddressRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DistrictUseCase extends UseCase<DistrictBean> {

    private int cityId;
    /**
     * Set before execute; the value is read when the observable is built and defaults to 0.
     */
    public DistrictUseCase setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }

    @Override
    protected Observable<DistrictBean> buildObservable() {
        return AddressRepository.getDistrict(cityId).
                subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor())).
                observeOn(AndroidSchedulers.mainThread());
    }
}
