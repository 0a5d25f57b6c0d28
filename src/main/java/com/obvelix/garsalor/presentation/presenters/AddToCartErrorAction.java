/*
 * Error callback for an add-to-cart request. It keeps the presenter, the Add2Cart request and the
 * caller's callback, and on error passes all three to ProductPresenter.handleAddError.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.post.Add2Cart;

import rx.functions.Action1;

final class AddToCartErrorAction implements Action1 {
    private final ProductPresenter presenter;
    private final Add2Cart cart;
    private final Action1 callback;

    @Override
    public void call(Object value) {
        // The request and callback captured at creation go to the presenter together with the
        // value cast to Throwable.
        this.presenter.handleAddError(this.cart, this.callback, (Throwable) value);
    }

    private AddToCartErrorAction(ProductPresenter presenter, Add2Cart cart, Action1 callback) {
        this.presenter = presenter;
        this.cart = cart;
        this.callback = callback;
    }

    public static Action1 create(ProductPresenter presenter, Add2Cart cart, Action1 callback) {
        return new AddToCartErrorAction(presenter, cart, callback);
    }

    private static Action1 createPrivate(ProductPresenter presenter, Add2Cart cart, Action1 callback) {
        return new AddToCartErrorAction(presenter, cart, callback);
    }
}
