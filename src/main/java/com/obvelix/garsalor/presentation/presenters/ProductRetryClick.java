/*
 * Dialog button listener attached to the product-load error dialog. On click it calls
 * ShopProductPresenter.retryLoad with the shop id and callback stored at construction, and
 * retryLoad runs loadShopProduct again.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import rx.functions.Action1;

final class ProductRetryClick implements DialogInterface.OnClickListener {
    private final ShopProductPresenter presenter;
    private final int index;
    private final Action1 callback;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button id are forwarded as received.
        this.presenter.retryLoad(this.index, this.callback, dialog, which);
    }

    private ProductRetryClick(ShopProductPresenter presenter, int index, Action1 callback) {
        this.presenter = presenter;
        this.index = index;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ShopProductPresenter presenter, int index, Action1 callback) {
        return new ProductRetryClick(presenter, index, callback);
    }

    private static DialogInterface.OnClickListener createPrivate(ShopProductPresenter presenter, int index, Action1 callback) {
        return new ProductRetryClick(presenter, index, callback);
    }
}
