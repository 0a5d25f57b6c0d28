/*
 * Sends an UpdateCart request through BillRepository.updateCart, running on the background
 * executor and emitting the CommonBean reply on the Android main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.UpdateCart;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UpdateCartUseCase extends UseCase<CommonBean>{


    private UpdateCart cartUpdate;
    /**
     * Call before execute, which reads the field when building the observable; returns this for
     * chaining.
     */
    public UpdateCartUseCase setCartUpdate(UpdateCart cart){
        this.cartUpdate = cart;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return BillRepository.updateCart(cartUpdate)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
