/*
 * Shared stateless error callback for login requests that passes the error to
 * MainPresenter.ignoreError, whose body is empty, so failures are dropped.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class IgnoreErrorAction implements Action1 {
    private static final IgnoreErrorAction instance = new IgnoreErrorAction();

    private IgnoreErrorAction() {
    }

    public static Action1 create() {
        return instance;
    }

    @Override
    public void call(Object o) {
        MainPresenter.ignoreError((Throwable) o);
    }
}
