/*
 * Submits a SetDefaultAddress request through AddressRepository, started on the background
 * executor, and reports the CommonBean reply on the Android main thread.
 */
package com.obvelix.domain.address;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.SetDefaultAddress;
import com.obvelix.data.repository.AddressRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SetDefaultAddressUseCase extends UseCase<CommonBean> {

    private SetDefaultAddress defaultAddress;
    /**
     * Supplies the request body; it must be set before execute, since buildObservable passes
     * whatever reference the field holds at that moment.
     */
    public SetDefaultAddressUseCase setDefaultAddress(SetDefaultAddress defaultAddress) {
        this.defaultAddress = defaultAddress;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return AddressRepository.setDefaultAddress(defaultAddress).
                subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor())).
                observeOn(AndroidSchedulers.mainThread());
    }
}
