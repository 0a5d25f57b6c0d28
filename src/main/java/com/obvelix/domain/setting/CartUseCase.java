/*
 * Fetches the cart described by a GetCart request from BillRepository, subscribing on the
 * background executor and observing the CartBean on the Android main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CartUseCase extends UseCase<CartBean> {

    private GetCart cartRequest;

    /**
     * The request object is read only at execute time, so set it first; returns this for chaining.
     */
    public CartUseCase setCartRequest(GetCart cartRequest){
        this.cartRequest = cartRequest;
        return this;
    }

    @Override
    protected Observable<CartBean> buildObservable() {
        return BillRepository.getCart(cartRequest)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
