/*
 * Fetches province data from AddressRepository with no parameters, so unlike its sibling use cases
 * it needs no setter before execute.
 */
package com.obvelix.domain.address;

import com.obvelix.data.json.ProvinceBean;
import com.obvelix.data.repository.AddressRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProvinceUseCase extends UseCase<ProvinceBean>{
    @Override
    protected Observable<ProvinceBean> buildObservable() {
        // Subscribes on the background executor and delivers onNext and onError on the main
        // thread.
        return AddressRepository.getProvince().
                subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor())).
                observeOn(AndroidSchedulers.mainThread());
    }
}
