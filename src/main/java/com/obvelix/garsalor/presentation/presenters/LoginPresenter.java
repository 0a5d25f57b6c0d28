/*
 * Presenter bound to a LoadedView. On attach it records the view and its activity, reads the
 * stored mobile and password from LocalRepository, and shows loading. Detaching cancels the
 * LoginPost use case; start and finish do nothing.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;

import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.account.LoginPost;
import com.obvelix.garsalor.presentation.address.SplashContract;
import com.obvelix.garsalor.presentation.view.LoadedView;

public class LoginPresenter implements SplashContract {
    private LoginPost loginCase;

    private LoadedView view;
    private Activity activity;
    private String mobile;
    private String password;

    public LoginPresenter(LoginPost loginCase) {
        this.loginCase = loginCase;
    }

    @Override
    public void start() {

    }

    @Override
    public void finish() {

    }


    @Override
    public void attachView(LoadedView view) {
        this.view = view;
        this.activity = view.getActivity();
        // These are the keys RegistPresenter writes after a successful registration, which stores
        // the password as an empty string.
        this.mobile = LocalRepository.INSTANCE.get("mobile");
        this.password = LocalRepository.INSTANCE.get("psw");
        view.showLoading();

    }

    @Override
    public void detachView() {
        // Cancels the use case injected in the constructor.
        loginCase.cancel();
    }
}
