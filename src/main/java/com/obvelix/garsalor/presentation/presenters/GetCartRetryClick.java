/*
 * Dialog button listener for the cart fetch. It stores the GetCart request and callback when
 * built, and on click hands them, plus the dialog and button id, to ProductPresenter.retryGetCart.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.post.GetCart;

import rx.functions.Action1;

final class GetCartRetryClick implements DialogInterface.OnClickListener {
    private final ProductPresenter presenter;
    private final GetCart cart;
    private final Action1 callback;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Each click reuses the request and callback captured at construction.
        this.presenter.retryGetCart(this.cart, this.callback, dialog, which);
    }

    private GetCartRetryClick(ProductPresenter presenter, GetCart cart, Action1 callback) {
        this.presenter = presenter;
        this.cart = cart;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ProductPresenter presenter, GetCart cart, Action1 callback) {
        return new GetCartRetryClick(presenter, cart, callback);
    }

    private static DialogInterface.OnClickListener createPrivate(ProductPresenter presenter, GetCart cart, Action1 callback) {
        return new GetCartRetryClick(presenter, cart, callback);
    }
}
