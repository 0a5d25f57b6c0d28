/*
 * Error callback for a cart fetch. It keeps the GetCart request and the caller's callback, and
 * passes them with the failure to ProductPresenter.handleGetCartError.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.post.GetCart;

import rx.functions.Action1;

final class GetCartErrorAction implements Action1 {
    private final ProductPresenter presenter;
    private final GetCart cart;
    private final Action1 callback;

    @Override
    public void call(Object value) {
        // The value is cast to Throwable. The GetCart captured at creation travels with it, so the
        // presenter knows which request failed.
        this.presenter.handleGetCartError(this.cart, this.callback, (Throwable) value);
    }

    private GetCartErrorAction(ProductPresenter presenter, GetCart cart, Action1 callback) {
        this.presenter = presenter;
        this.cart = cart;
        this.callback = callback;
    }

    public static Action1 create(ProductPresenter presenter, GetCart cart, Action1 callback) {
        return new GetCartErrorAction(presenter, cart, callback);
    }

    private static Action1 createPrivate(ProductPresenter presenter, GetCart cart, Action1 callback) {
        return new GetCartErrorAction(presenter, cart, callback);
    }
}
