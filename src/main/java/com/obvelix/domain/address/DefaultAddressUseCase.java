/*
 * Fetches default-address data for an address id via AddressRepository; work runs on the
 * background executor and results are observed on the Android main thread.
 */
package com.obvelix.domain.address;

import com.obvelix.data.json.DefaultAddressBean;
import com.obvelix.data.repository.AddressRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DefaultAddressUseCase extends UseCase<DefaultAddressBean> {

    private int addressId;
    /**
     * The id is captured when execute builds the observable, so set it first; unset it is 0.
     */
    public DefaultAddressUseCase setAddressId(int addressId) {
        this.addressId = addressId;
        return this;
    }

    @Override
    protected Observable<DefaultAddressBean> buildObservable() {
        return AddressRepository.getDefaultAddress(addressId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
