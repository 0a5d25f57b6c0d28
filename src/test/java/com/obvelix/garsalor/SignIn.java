package com.obvelix.garsalor;

import android.widget.TextView;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;

import org.robolectric.Robolectric;

/** Logs in through the login screen as the user does (password 123456, as seeded and registered in the tests). */
public final class SignIn {
    private SignIn() {
    }

    /** The seeded user 13800138000. */
    public static void logIn() throws Exception {
        logIn("13800138000");
    }

    public static void logIn(String mobile) throws Exception {
        ApiConfig.USE_TEST_SERVER = false;
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.et_mobile_login)).setText(mobile);
        ((TextView) login.findViewById(R.id.et_psw_login)).setText("123456");
        login.findViewById(R.id.btn_login).performClick();
        Waits.until("login", () -> ApiConfig.USE_TEST_SERVER);
    }
}
