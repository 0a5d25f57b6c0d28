/*
 * Tests the refusals along the account flows. Local field checks in LoginActivity and
 * RegistActivity set an EditText error without contacting the server, while server refusals show a
 * message and leave the screen where it was. Uses the AccountJobsTest helpers and repeats its
 * per-class server start and per-test reset, so every test starts with no SMS result and the login
 * flag cleared.
 */
package com.obvelix.garsalor.presentation.activities.account;

import static com.obvelix.garsalor.presentation.activities.account.AccountJobsTest.MOBILE;
import static com.obvelix.garsalor.presentation.activities.account.AccountJobsTest.dialogMessage;
import static com.obvelix.garsalor.presentation.activities.account.AccountJobsTest.loginAs;
import static com.obvelix.garsalor.presentation.activities.account.AccountJobsTest.untilShown;
import static com.obvelix.garsalor.presentation.activities.account.AccountJobsTest.smsCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.shopserver.ShopServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The checks the account jobs rest on: field validation and the server's refusals. */
@RunWith(RobolectricTestRunner.class)
public class AccountValidationTest {

    @BeforeClass
    public static void startServer() {
        ShopServer.start();
    }

    @Before
    public void resetState() {
        // Reset so that MOBILE keeps its original password and registration state, which the
        // refusal tests depend on.
        ShopServer.reset();
        ResponseCache.smsResult = null;
        ApiConfig.USE_TEST_SERVER = false;
    }

    @Test
    public void loginChecksMobileAndPasswordBeforeSending() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etPswLogin.setText("123456");
        // actionLogin is called directly, and the checks run in order: an empty mobile first, then
        // an invalid number (12345678901 has eleven digits but is refused), then an empty
        // password. Each check only sets an error, and the activity never finishes.
        login.actionLogin();
        assertEquals(login.getString(R.string.warn_pls_input_mobile), login.etMobileLogin.getError().toString());
        login.etMobileLogin.setText("12345678901");
        login.actionLogin();
        assertEquals(login.getString(R.string.warn_pls_input_right_mobile), login.etMobileLogin.getError().toString());
        login.etMobileLogin.setText(MOBILE);
        login.etPswLogin.setText("");
        login.actionLogin();
        assertEquals(login.getString(R.string.warn_pls_input_psw), login.etPswLogin.getError().toString());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        // After a reset, 654321 is not MOBILE's password. The server's refusal text is shown in
        // the window, the login flag stays false and the button is enabled again.
        LoginActivity login = loginAs(MOBILE, "654321");
        untilShown(login, "密码错误");
        assertFalse(login.isFinishing());
        assertFalse(ApiConfig.USE_TEST_SERVER);
        assertTrue(login.btnLogin.isEnabled());
    }

    @Test
    public void registerChecksTheMobileLocallyAndOnTheServer() throws Exception {
        RegistActivity r = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // An empty mobile and a malformed one are refused locally, each setting its own error
        // before any request is sent.
        r.btnRegistNext.performClick();
        assertEquals(r.getString(R.string.warn_pls_input_mobile_num), r.etMobileRegist.getError().toString());
        r.etMobileRegist.setText("12345678901");
        r.btnRegistNext.performClick();
        assertEquals(r.getString(R.string.warn_pls_input_right_mobile), r.etMobileRegist.getError().toString());

        r.etMobileRegist.setText(MOBILE);
        r.btnRegistNext.performClick();
        // Waits for both the re-enabled button and a dialog: the button alone is not enough,
        // because the dialog carrying the server's "already registered" message may come with the
        // reply.
        Waits.until("server refuses", () -> r.btnRegistNext.isEnabled() && ShadowDialog.getLatestDialog() != null);
        assertEquals("该手机号已注册", dialogMessage());
        assertEquals(View.VISIBLE, r.llRegistFirst.getVisibility());
    }

    @Test
    public void registerNeedsTheSentSmsCodeAndALongEnoughPassword() throws Exception {
        // A fresh number passes the server's free-mobile check, so the test reaches the SMS step.
        RegistActivity r = Robolectric.buildActivity(RegistActivity.class).setup().get();
        r.etMobileRegist.setText("13612345678");
        r.btnRegistNext.performClick();
        Waits.until("step two", () -> r.llRegistSecond.getVisibility() == View.VISIBLE);

        // Submitting a code before any SMS was requested shows the get-SMS-first warning.
        r.etInputSms.setText("123456");
        r.btnRegistSubmit.performClick();
        untilShown(r, r.getString(R.string.warn_get_sms_first));

        r.btnGetSms.performClick();
        Waits.until("sms sent", () -> ResponseCache.smsResult != null);
        // A code that does not match the sent one shows the wrong-code message and keeps the
        // second step visible.
        r.etInputSms.setText("12345");
        r.btnRegistSubmit.performClick();
        untilShown(r, r.getString(R.string.input_right_sms));
        assertEquals(View.VISIBLE, r.llRegistSecond.getVisibility());

        r.etInputSms.setText(smsCode());
        r.btnRegistSubmit.performClick();
        // sureConfirm is called directly. A five-character password is refused as too short
        // through the field's error, and the activity does not finish.
        r.etRegistPsw.setText("12345");
        r.sureConfirm();
        assertEquals(r.getString(R.string.psw2short), r.etRegistPsw.getError().toString());
        assertFalse(r.isFinishing());
    }
}
