/*
 * Performs a login by passing the Login request to AccountRepository.login. Subscription happens
 * on a scheduler backed by the shared BackgroundExecutor, and emissions move to the Android main
 * thread for UI callers.
 */
package com.obvelix.domain.account;

import com.obvelix.data.json.LoginBean;
import com.obvelix.data.json.post.Login;
import com.obvelix.data.repository.AccountRepository;
import com.obvelix.domain.scheduler.BackgroundExecutor;
import com.obvelix.domain.usecase.UseCase;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoginPost extends UseCase<LoginBean> {
    private Login login;

    public LoginPost setLogin(Login login) {
        this.login = login;
        return this;
    }

    @Override
    protected Observable<LoginBean> buildObservable() {
        // The repository call reads the field each time the stream is built, so a later setLogin
        // changes what the next build sends.
        return AccountRepository.login(login)
                .subscribeOn(Schedulers.from(BackgroundExecutor.getInstance()))
                .observeOn(AndroidSchedulers.mainThread());
    }
}
