/*
 * Requests the GetAddressStrBean for one address id from AddressRepository, subscribing on the
 * background executor and observing on the Android main thread.
 */
package com.obvelix.domain.address;

import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.data.repository.AddressRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GetAddressStrUseCase extends UseCase<GetAddressStrBean>{

    private int addressId;
    /**
     * Stores the id read by buildObservable at execute time; returns this so
     * setAddressId(id).execute(...) can chain.
     */
    public GetAddressStrUseCase setAddressId(int id) {
        this.addressId = id;
        return this;
    }

    @Override
    protected Observable<GetAddressStrBean> buildObservable() {
        return AddressRepository.getAddressStr(addressId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
