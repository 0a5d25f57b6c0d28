/*
 * Success callback for a cart load: it casts the emitted value to CartBean and passes it, with the
 * caller's callback, to ProductPresenter.handleCartResult.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CartBean;

import rx.functions.Action1;

final class CartLoadedAction implements Action1 {
    private final ProductPresenter presenter;
    private final Action1 callback;

    @Override
    public void call(Object value) {
        // A value that is not a CartBean fails here with ClassCastException before the presenter
        // is reached.
        this.presenter.handleCartResult(this.callback, (CartBean) value);
    }

    private CartLoadedAction(ProductPresenter presenter, Action1 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Action1 create(ProductPresenter presenter, Action1 callback) {
        return new CartLoadedAction(presenter, callback);
    }

    private static Action1 createPrivate(ProductPresenter presenter, Action1 callback) {
        return new CartLoadedAction(presenter, callback);
    }
}
