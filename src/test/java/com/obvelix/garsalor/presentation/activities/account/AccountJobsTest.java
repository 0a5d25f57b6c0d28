/*
 * Drives the account screens through Robolectric against ShopServer, which is started once per
 * class and reset before each test. The flows covered are mobile and password login, third-party
 * login that either relates or fast-registers an account, three-step registration with an SMS
 * code, password reset, profile edits with head upload and logout, and a single-field editor.
 * AccountValidationTest imports loginAs, untilShown, dialogMessage and smsCode, so changing their
 * waits changes both classes. Tests read the sent SMS code back through ResponseCache.smsResult.
 * They treat ApiConfig.USE_TEST_SERVER as set by a successful login and cleared by logout, so both
 * values are cleared before every test.
 */
package com.obvelix.garsalor.presentation.activities.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.Waits;
import com.obvelix.garsalor.presentation.activities.Activity_single_edit;
import com.obvelix.garsalor.presentation.activities.WebViewActivity;
import com.obvelix.garsalor.presentation.widget.RelateDialog;
import com.obvelix.garsalor.presentation.widget.headpiccut.ClipImageActivity;
import com.obvelix.shopserver.ShopServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

/** The account jobs against the replacement server, through the screens as the app opens them. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * The pair the tests expect ShopServer to accept after reset. Tests that register use other
     * numbers, because this one is already taken and registering it is refused.
     */
    static final String MOBILE = "13800138000";
    static final String PSW = "123456";

    /**
     * The server is started once for the class, while its data is reset before each test in
     * resetState.
     */
    @BeforeClass
    public static void startServer() {
        ShopServer.start();
    }

    @Before
    public void resetState() {
        // The reset keeps one test's changes out of the next. For example,
        // forgottenPasswordIsResetAndNewPasswordLogsIn changes this account's password to 654321,
        // and later tests still log in with PSW.
        ShopServer.reset();
        // Cleared so that waits on smsResult != null pass only once this test's SMS request has
        // stored a result.
        ResponseCache.smsResult = null;
        // Cleared because tests assert that login sets it to true and logout sets it back to
        // false, and a value left from an earlier test would hide either change.
        ApiConfig.USE_TEST_SERVER = false;
    }

    /**
     * Returns after either outcome. The wait ends when the activity finishes (accepted) or when
     * the login button is enabled again (reply handled without finishing), so callers must assert
     * isFinishing themselves to tell which happened.
     */
    static LoginActivity loginAs(String mobile, String psw) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.etMobileLogin.setText(mobile);
        login.etPswLogin.setText(psw);
        login.btnLogin.performClick();
        Waits.until("login reply", () -> login.isFinishing() || login.btnLogin.isEnabled());
        return login;
    }

    /** True when a TextView in the activity's window (snackbars included) shows the text. */
    static boolean shows(Activity activity, String text) {
        // Starting at the decor view searches every view in the window, including a snackbar added
        // there, not just the content layout.
        return shows(activity.getWindow().getDecorView(), text);
    }

    /**
     * Depth-first search for an exact match of the full text. Buttons and EditTexts are TextViews,
     * so their text matches too.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    /** Waits until the text shows; the clock moves on so that one snackbar can replace another. */
    static void untilShown(Activity activity, String text) throws Exception {
        Waits.until(text, () -> {
            // Each poll advances the main looper by 500 ms so delayed posts run, such as a
            // snackbar replacing the one before it. Without this, only the first message shown
            // would ever be seen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return shows(activity, text);
        });
    }

    /**
     * Reads the standard message view of the latest dialog. If no dialog was shown, or that dialog
     * has no such view, this throws a NullPointerException.
     */
    static String dialogMessage() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    static String smsCode() {
        // Blocks for the first item of the RxJava observable stored in smsResult and uses its
        // message as the code. Callers must first wait until smsResult is non-null.
        return ResponseCache.smsResult.toBlocking().first().getMessage();
    }

    /** Walks RegistActivity's three steps with a correct SMS code. */
    static void register(RegistActivity r, String mobile, String psw) throws Exception {
        r.etMobileRegist.setText(mobile);
        r.btnRegistNext.performClick();
        // The first step checks the mobile with the server, so the second step only appears after
        // the reply.
        Waits.until("mobile is free", () -> r.llRegistSecond.getVisibility() == View.VISIBLE);
        r.btnGetSms.performClick();
        // During the countdown the button text starts with the resend label and the button stays
        // disabled, which the next line asserts.
        Waits.until("countdown", () -> r.btnGetSms.getText().toString().startsWith(r.getString(R.string.resend_sms)));
        assertFalse(r.btnGetSms.isEnabled());
        Waits.until("sms sent", () -> ResponseCache.smsResult != null && r.tvSmsNotice.getVisibility() == View.VISIBLE);
        r.etInputSms.setText(smsCode());
        r.btnRegistSubmit.performClick();
        // Checking the SMS code is local: the third step is visible immediately after the click,
        // without a wait.
        assertEquals(View.VISIBLE, r.llRegistThird.getVisibility());
        r.etRegistPsw.setText(psw);
        r.btnRegistSure.performClick();
        Waits.until("registered", r::isFinishing);
    }

    @Test
    public void loginStoresUserSetsFlagAndFinishes() throws Exception {
        // The stored profile values come from the server's record for MOBILE. The sex is stored as
        // the code "2", which UserInfoActivity displays as female.
        LoginActivity login = loginAs(MOBILE, PSW);
        assertTrue(login.isFinishing());
        assertTrue(ApiConfig.USE_TEST_SERVER);
        assertEquals(MOBILE, LocalRepository.INSTANCE.getMobile());
        assertEquals("小禾", LocalRepository.INSTANCE.getNickName());
        assertEquals("2", LocalRepository.INSTANCE.getSexual());
    }

    @Test
    public void thirdPartyLoginRelatesUnknownIdentityThenLogsInDirectly() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The first QQ login uses an identity the server does not know, so a RelateDialog opens.
        // Relating it to the existing account finishes the login.
        login.ivQqLogin.performClick();
        Waits.until("relate dialog", () -> ShadowDialog.getLatestDialog() instanceof RelateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("亲爱的QQ用户:", ((TextView) dialog.findViewById(R.id.tv_usertype)).getText().toString());
        assertEquals("qq_user", ((TextView) dialog.findViewById(R.id.tv_nickname)).getText().toString());
        dialog.findViewById(R.id.btn_relate_now).performClick();
        // Lets the work posted by the relate click run before the mobile and password fields are
        // filled.
        shadowOf(Looper.getMainLooper()).idle();
        ((TextView) dialog.findViewById(R.id.et_mobile_set)).setText(MOBILE);
        ((TextView) dialog.findViewById(R.id.et_psw_set)).setText(PSW);
        dialog.findViewById(R.id.btn_sure).performClick();
        Waits.until("related", login::isFinishing);
        assertTrue(ApiConfig.USE_TEST_SERVER);
        assertEquals(MOBILE, LocalRepository.INSTANCE.getMobile());

        // Cleared so that the assertion after the second login proves that this login set the flag
        // again.
        ApiConfig.USE_TEST_SERVER = false;
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        again.ivQqLogin.performClick();
        // The identity is now known, so login finishes directly with no RelateDialog.
        Waits.until("known identity logs in", again::isFinishing);
        assertTrue(ApiConfig.USE_TEST_SERVER);
    }

    @Test
    public void fastRegisterInBindModeReturnsAccountThatLoginRelates() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.ivSinaLogin.performClick();
        Waits.until("relate dialog", () -> ShadowDialog.getLatestDialog() instanceof RelateDialog);
        assertEquals("亲爱的SINA用户:", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_usertype)).getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_fast_register).performClick();
        // Fast register starts RegistActivity for a result. The request is captured here so its
        // intent and code can be replayed below.
        org.robolectric.shadows.ShadowActivity.IntentForResult started = shadowOf(login).getNextStartedActivityForResult();
        assertEquals(RegistActivity.requestCode, started.requestCode);

        // Building RegistActivity from the started intent carries the bind-mode extras. Its result
        // then returns the new credentials together with the third-party identity instead of
        // opening LoginActivity.
        RegistActivity regist = Robolectric.buildActivity(RegistActivity.class, started.intent).setup().get();
        register(regist, "13912345678", "abc123");
        Intent result = shadowOf(regist).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(regist).getResultCode());
        assertEquals("13912345678", result.getStringExtra("mobile"));
        assertEquals("abc123", result.getStringExtra("psw"));
        assertEquals("sina", result.getStringExtra("loginType"));
        assertEquals("sina_uid", result.getStringExtra("uid"));
        assertTrue(result.hasExtra("openid"));

        // Delivers the registration result back to LoginActivity, which binds the identity to the
        // new account and logs in.
        shadowOf(login).receiveResult(started.intent, Activity.RESULT_OK, result);
        Waits.until("bound and logged in", login::isFinishing);
        assertEquals("13912345678", LocalRepository.INSTANCE.getMobile());
        assertTrue(ApiConfig.USE_TEST_SERVER);
    }

    @Test
    public void registerOpensLoginWithMobileFilledIn() throws Exception {
        RegistActivity r = Robolectric.buildActivity(RegistActivity.class).setup().get();
        // The agreement link opens WebViewActivity with the agreement URL passed as the "url"
        // extra.
        r.tvRegistAgreement.performClick();
        Intent agreement = shadowOf(r).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), agreement.getComponent().getClassName());
        assertEquals(ApiConfig.REGISTER_AGREEMENT_URL, agreement.getStringExtra("url"));

        register(r, "13712345678", "abc123");
        assertEquals(r.getString(R.string.suc_regist), ShadowToast.getTextOfLatestToast());
        Intent next = shadowOf(r).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());

        // Building LoginActivity from the intent that RegistActivity started is what pre-fills the
        // new mobile.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        // Spaces are stripped before comparing, so the number still matches if the field displays
        // it in a spaced format.
        assertEquals("13712345678", login.etMobileLogin.getText().toString().replace(" ", ""));
        assertEquals(View.VISIBLE, login.ivDelete.getVisibility());
        login.etPswLogin.setText("abc123");
        login.btnLogin.performClick();
        Waits.until("new account logs in", login::isFinishing);
    }

    @Test
    public void forgottenPasswordIsResetAndNewPasswordLogsIn() throws Exception {
        ForgetPswActivity f = Robolectric.buildActivity(ForgetPswActivity.class).setup().get();
        f.etMobileFindPsw.setText(MOBILE);
        f.btnFindFistStep.performClick();
        // The first reset step is asserted without a wait, so it involves no server round trip.
        assertEquals(View.VISIBLE, f.llFindPswSecond.getVisibility());
        f.btnGetInputSms.performClick();
        Waits.until("sms sent", () -> ResponseCache.smsResult != null && f.tvSmsNotice.getVisibility() == View.VISIBLE);
        f.etInputSms.setText(smsCode());
        f.btnFindSecondRegist.performClick();
        assertEquals(View.VISIBLE, f.llFindThird.getVisibility());
        f.etSetNewPsw.setText("654321");
        f.btnFindSure.performClick();
        Waits.until("reset", () -> f.getString(R.string.suc_change_psw).equals(ShadowToast.getTextOfLatestToast()));
        // A successful reset shows the change-password toast and starts LoginActivity.
        assertEquals(LoginActivity.class.getName(), shadowOf(f).getNextStartedActivity().getComponent().getClassName());

        // After the reset the old password is refused (loginAs returns without finishing) and the
        // new one is accepted.
        assertFalse(loginAs(MOBILE, PSW).isFinishing());
        assertTrue(loginAs(MOBILE, "654321").isFinishing());
    }

    @Test
    public void userInfoShowsEditsUploadsAndLogsOut() throws Exception {
        // Logging in first stores the profile that UserInfoActivity displays.
        loginAs(MOBILE, PSW);
        UserInfoActivity u = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals("小禾", u.tvPersionalUsername.getText().toString());
        assertEquals("女", u.tvPersionalSexual.getText().toString());

        u.rlEditUserName.performClick();
        assertEquals(View.VISIBLE, u.rlInputNickname.getVisibility());
        u.etNickName.setText("新昵称");
        u.tv_sure.performClick();
        Waits.until("nickname saved", () -> "新昵称".equals(u.tvPersionalUsername.getText().toString()));
        assertEquals(View.VISIBLE, u.llPersonalTotal.getVisibility());

        u.rlEditSexual.performClick();
        ListView items = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 0 of the sex list saves the code "1", which is then displayed as male.
        items.performItemClick(items.getAdapter().getView(0, null, items), 0, 0);
        Waits.until("sex saved", () -> "1".equals(LocalRepository.INSTANCE.getSexual()));
        assertEquals("男", u.tvPersionalSexual.getText().toString());

        u.rlEditBirthday.performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 0 is January. The date shows as "1990-1-5",
        // with no zero padding.
        picker.updateDate(1990, 0, 5);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Waits.until("birthday saved", () -> "1990-1-5".equals(u.tvPersionalBirthDate.getText().toString()));

        // Writes an 80x60 PNG into the cache directory to act as the picked image. Its file Uri is
        // delivered as the result for request code 3, and the activity answers by starting
        // ClipImageActivity for a result.
        File picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(80, 60, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        u.onActivityResult(3, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent clip = shadowOf(u).getNextStartedActivityForResult().intent;
        assertEquals(ClipImageActivity.class.getName(), clip.getComponent().getClassName());
        ClipImageActivity c = Robolectric.buildActivity(ClipImageActivity.class, clip).setup().get();
        c.findViewById(R.id.btn_clip_sure).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(c).getResultCode());
        // The clip result is fed back under request code 4, which triggers the upload. The stored
        // head icon then becomes a server path under upload/head/.
        u.onActivityResult(4, Activity.RESULT_OK, shadowOf(c).getResultIntent());
        Waits.until("head uploaded", () -> LocalRepository.INSTANCE.getHeadIcon().startsWith("upload/head/"));

        u.rlEditChangePsw.performClick();
        assertEquals(ForgetPswActivity.class.getName(), shadowOf(u).getNextStartedActivity().getComponent().getClassName());

        u.btnExitAccount.performClick();
        assertEquals(u.getString(R.string.is_logout), dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent toLogin = shadowOf(u).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), toLogin.getComponent().getClassName());
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(u.isFinishing());
        assertFalse(ApiConfig.USE_TEST_SERVER);
        // The success toast comes later than the navigation, so it is waited for instead of
        // asserted at once.
        Waits.until("logged out", () -> "退出成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void singleEditReturnsTheTypedText() {
        Activity_single_edit edit = Robolectric.buildActivity(Activity_single_edit.class).setup().get();
        // The checkbox is ticked before typing so that the text goes to the receipt-head field
        // that the bottom button returns as the "info" extra.
        edit.findViewById(R.id.cb_choose_org).performClick();
        ((TextView) edit.findViewById(R.id.met_receipt_head)).setText("某某科技有限公司");
        edit.findViewById(R.id.btn_base_bottom).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
        assertEquals("某某科技有限公司", shadowOf(edit).getResultIntent().getStringExtra("info"));
        assertTrue(edit.isFinishing());
    }
}
