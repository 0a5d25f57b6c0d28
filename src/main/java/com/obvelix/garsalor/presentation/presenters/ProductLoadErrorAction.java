/*
 * Error callback for a shop product load. It stores the shop id and the caller's callback so that
 * ShopProductPresenter.onProductLoadFailed can build a retry for the same shop with the same
 * callback.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class ProductLoadErrorAction implements Action1 {
    private final ShopProductPresenter presenter;
    private final int index;
    private final Action1 callback;

    @Override
    public void call(Object value) {
        // The value is cast to Throwable before being handed over with the stored id and callback.
        this.presenter.onProductLoadFailed(this.index, this.callback, (Throwable) value);
    }

    private ProductLoadErrorAction(ShopProductPresenter presenter, int index, Action1 callback) {
        this.presenter = presenter;
        this.index = index;
        this.callback = callback;
    }

    public static Action1 create(ShopProductPresenter presenter, int index, Action1 callback) {
        return new ProductLoadErrorAction(presenter, index, callback);
    }

    private static Action1 createPrivate(ShopProductPresenter presenter, int index, Action1 callback) {
        return new ProductLoadErrorAction(presenter, index, callback);
    }
}
