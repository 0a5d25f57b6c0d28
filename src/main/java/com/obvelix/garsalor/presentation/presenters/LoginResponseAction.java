/*
 * RxJava success callback for a login request that keeps the password the user typed and the
 * caller's action, since handleLogin stores that password locally and notifies the action only
 * after a successful login code.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.LoginBean;

import rx.functions.Action1;

final class LoginResponseAction implements Action1 {
    private final MainPresenter presenter;
    private final String psw;
    private final Action1 action;

    private LoginResponseAction(MainPresenter presenter, String psw, Action1 action) {
        this.presenter = presenter;
        this.psw = psw;
        this.action = action;
    }

    public static Action1 create(MainPresenter presenter, String psw, Action1 action) {
        return new LoginResponseAction(presenter, psw, action);
    }

    @Override
    public void call(Object t) {
        presenter.handleLogin(psw, action, (LoginBean) t);
    }
}
