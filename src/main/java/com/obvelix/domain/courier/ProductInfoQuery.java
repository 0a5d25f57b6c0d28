/*
 * Fetches product details for the id given to setProductId through PostRepository.getProductInfo.
 * The call runs on the shared background executor, and the ProductInfoBean arrives on the Android
 * main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.ProductInfoBean;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ProductInfoQuery extends UseCase<ProductInfoBean> {

    /**
     * Stays 0 until setProductId is called, and the value is sent unchecked.
     */
    private int productId;

    public ProductInfoQuery setProductId(int productId) {
        this.productId = productId;
        return this;
    }

    @Override
    protected Observable<ProductInfoBean> buildObservable() {
        return PostRepository.getProductInfo(productId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
