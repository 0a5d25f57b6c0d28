/*
 * Error callback for the request started in ForgotPasswordPresenter.checkCode. It passes the
 * failure to handleFindPswError, which shows an error dialog with no click listener.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class FindPswErrorAction implements Action1 {
    private final ForgotPasswordPresenter presenter;

    private FindPswErrorAction(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    public static Action1 create(ForgotPasswordPresenter forgotPasswordPresenter) {
        return new FindPswErrorAction(forgotPasswordPresenter);
    }

    @Override
    public void call(Object throwable) {
        this.presenter.handleFindPswError((Throwable) throwable);
    }
}
