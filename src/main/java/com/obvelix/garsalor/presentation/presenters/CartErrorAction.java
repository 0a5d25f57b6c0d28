/*
 * RxJava error callback for the main list load that passes the failure to MainPresenter.showError,
 * which shows a dialog offering to reload.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class CartErrorAction implements Action1 {
    private final MainPresenter presenter;

    private CartErrorAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MainPresenter presenter) {
        return new CartErrorAction(presenter);
    }

    @Override
    public void call(Object t) {
        presenter.showError((Throwable) t);
    }
}
