/*
 * Fetches shop product details through PostRepository.getShopProductInfo, using the id stored by
 * setShopProductId. The work is subscribed on the BackgroundExecutor-backed scheduler, and the
 * result is observed on the Android main thread.
 */
package com.obvelix.domain.courier;

import com.obvelix.data.json.ShopProductInfoBean;
import com.obvelix.data.repository.PostRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShopProductInfoQuery extends UseCase<ShopProductInfoBean> {

    /**
     * Defaults to 0 if the setter is never called, and that value is passed to the repository
     * unchanged.
     */
    private int shopProductId;

    public ShopProductInfoQuery setShopProductId(int shopProductId) {
        this.shopProductId = shopProductId;
        return this;
    }

    @Override
    protected Observable<ShopProductInfoBean> buildObservable() {
        return PostRepository.getShopProductInfo(shopProductId)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
