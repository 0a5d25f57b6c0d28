/*
 * Success callback for that same request, casting the result to FindPswBean for
 * handleFindPswResult. On a success code that handler shows a toast, opens login and clears the
 * cached SMS result.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.FindPswBean;

import rx.functions.Action1;

final class FindPswSuccessAction implements Action1 {
    private final ForgotPasswordPresenter presenter;

    private FindPswSuccessAction(ForgotPasswordPresenter forgotPasswordPresenter) {
        this.presenter = forgotPasswordPresenter;
    }

    public static Action1 create(ForgotPasswordPresenter forgotPasswordPresenter) {
        return new FindPswSuccessAction(forgotPasswordPresenter);
    }

    @Override
    public void call(Object findPswBean) {
        this.presenter.handleFindPswResult((FindPswBean) findPswBean);
    }
}
