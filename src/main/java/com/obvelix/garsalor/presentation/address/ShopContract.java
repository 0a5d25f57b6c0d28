/*
 * Presenter contract for a RetryView that loads shop product info by product id into a callback.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.data.json.ShopProductInfoBean;
import com.obvelix.garsalor.presentation.view.RetryView;

import rx.functions.Action1;

public interface ShopContract extends BasePresenter<RetryView> {
    void loadShopProduct(int productId, Action1<ShopProductInfoBean> callback);
}
