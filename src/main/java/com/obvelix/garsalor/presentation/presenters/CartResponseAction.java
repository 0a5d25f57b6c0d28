/*
 * RxJava success callback for a cart request that keeps the caller's action, so
 * MainPresenter.handleCart can pass the CartBean on only when its code matches the success code.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CartBean;

import rx.functions.Action1;

final class CartResponseAction implements Action1 {
    private final MainPresenter presenter;
    private final Action1 action;

    private CartResponseAction(MainPresenter presenter, Action1 action) {
        this.presenter = presenter;
        this.action = action;
    }

    public static Action1 create(MainPresenter presenter, Action1 action) {
        return new CartResponseAction(presenter, action);
    }

    @Override
    public void call(Object t) {
        presenter.handleCart(action, (CartBean) t);
    }
}
