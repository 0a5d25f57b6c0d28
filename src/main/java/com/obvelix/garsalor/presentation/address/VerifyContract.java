/*
 * Presenter contract for phone verification: send a code, check it, and reset the password.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.garsalor.presentation.view.ContentView;

public interface VerifyContract extends BasePresenter<ContentView> {
    void sendCode(String phoneNumber);

    void checkCode(String phoneNumber, String code);

    void resetPassword(String password);
}
