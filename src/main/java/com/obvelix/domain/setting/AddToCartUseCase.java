/*
 * Posts an Add2Cart request through BillRepository.addToCart, running the subscription on the
 * background executor and emitting the CommonBean reply on the Android main thread.
 */
package com.obvelix.domain.setting;

import com.obvelix.data.json.CommonBean;
import com.obvelix.data.json.post.Add2Cart;
import com.obvelix.data.repository.BillRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AddToCartUseCase extends UseCase<CommonBean> {

    private Add2Cart addToCart;
    /**
     * Call before execute; the field is read only when execute builds the observable.
     */
    public AddToCartUseCase setAddToCart(Add2Cart add2Cart){
        addToCart = add2Cart;
        return this;
    }

    @Override
    protected Observable<CommonBean> buildObservable() {
        return BillRepository.addToCart(addToCart)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getExecutor()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
