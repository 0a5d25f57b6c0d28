/*
 * Dialog button listener for the add-to-cart flow. It stores the Add2Cart request and the callback
 * when built, and hands them to ProductPresenter.retryAddToCart on each click.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.post.Add2Cart;

import rx.functions.Action1;

final class AddToCartRetryClick implements DialogInterface.OnClickListener {
    private final ProductPresenter presenter;
    private final Add2Cart cart;
    private final Action1 callback;

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog and button id are forwarded unchanged, so the presenter gets the same
        // arguments Android passed to onClick.
        this.presenter.retryAddToCart(this.cart, this.callback, dialog, which);
    }

    private AddToCartRetryClick(ProductPresenter presenter, Add2Cart cart, Action1 callback) {
        this.presenter = presenter;
        this.cart = cart;
        this.callback = callback;
    }

    public static DialogInterface.OnClickListener create(ProductPresenter presenter, Add2Cart cart, Action1 callback) {
        return new AddToCartRetryClick(presenter, cart, callback);
    }

    private static DialogInterface.OnClickListener createPrivate(ProductPresenter presenter, Add2Cart cart, Action1 callback) {
        return new AddToCartRetryClick(presenter, cart, callback);
    }
}
