/*
 * RxJava success callback for the main list load; it casts the emitted item to a raw List and
 * hands it to MainPresenter.showCart for display.
 */
package com.obvelix.garsalor.presentation.presenters;

import java.util.List;

import rx.functions.Action1;

final class CartLoadAction implements Action1 {
    private final MainPresenter presenter;

    private CartLoadAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MainPresenter presenter) {
        return new CartLoadAction(presenter);
    }

    @Override
    public void call(Object t) {
        presenter.showCart((List) t);
    }
}
