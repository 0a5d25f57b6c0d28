/*
 * RxJava error callback for a cart request; it keeps the original GetCart request and the caller's
 * action so that handleCartError can build a retry button that repeats the same request with the
 * same result handler.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.post.GetCart;

import rx.functions.Action1;

final class CartResponseErrorAction implements Action1 {
    private final MainPresenter presenter;
    private final GetCart getCart;
    private final Action1 action;

    private CartResponseErrorAction(MainPresenter presenter, GetCart getCart, Action1 action) {
        this.presenter = presenter;
        this.getCart = getCart;
        this.action = action;
    }

    public static Action1 create(MainPresenter presenter, GetCart getCart, Action1 action) {
        return new CartResponseErrorAction(presenter, getCart, action);
    }

    @Override
    public void call(Object t) {
        presenter.handleCartError(getCart, action, (Throwable) t);
    }
}
