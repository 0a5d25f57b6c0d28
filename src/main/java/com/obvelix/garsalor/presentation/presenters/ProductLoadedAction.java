/*
 * Success callback for a shop product load. It casts the value to ShopProductInfoBean and routes
 * it, with the caller's callback, through ShopProductPresenter.deliverProductLoaded to the private
 * onProductLoaded, which passes the bean to that callback.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.ShopProductInfoBean;

import rx.functions.Action1;

final class ProductLoadedAction implements Action1 {
    private final ShopProductPresenter presenter;
    private final Action1 callback;

    @Override
    public void call(Object value) {
        ShopProductPresenter.deliverProductLoaded(this.presenter, this.callback, (ShopProductInfoBean) value);
    }

    private ProductLoadedAction(ShopProductPresenter presenter, Action1 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Action1 create(ShopProductPresenter presenter, Action1 callback) {
        return new ProductLoadedAction(presenter, callback);
    }

    private static Action1 createPrivate(ShopProductPresenter presenter, Action1 callback) {
        return new ProductLoadedAction(presenter, callback);
    }
}
