/*
 * Sends one address-creation request through AddressRepository as a use case whose result arrives
 * on the Android main thread.
 */
package com.obvelix.domain.address;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.AddAddress;
import com.obvelix.data.repository.AddressRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddAddressUseCase extends UseCase<CommonBean> {

    private AddAddress addAddress;
    /**
     * Must be called before execute, because the request object is read only when the observable
     * is built; returns this for chaining.
     */
    public AddAddressUseCase setAddAddress(AddAddress addAddress) {
        this.addAddress = addAddress;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return AddressRepository.addAddress(addAddress).
                subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor())).
                observeOn(AndroidSchedulers.mainThread());
    }
}
