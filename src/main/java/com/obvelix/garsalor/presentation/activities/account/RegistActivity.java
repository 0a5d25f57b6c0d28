/*
 * Runs a three-step sign-up. Step one checks the typed mobile and asks the presenter about it,
 * step two compares the typed SMS code with the one held in ResponseCache.smsResult, and step
 * three checks the password length and hands code, mobile and password to the presenter. The
 * DetailView callbacks are reused as switches: onRefresh, onLoadMore and showContent show steps
 * one to three; showError and showEmpty start and stop the resend countdown; hideLoading and
 * onNetworkError disable and enable the action buttons; and showLoading wires the listeners.
 * onBackPressed reads currentStep, which only the three step methods write.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.Sms_bean;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.domain.account.MobileLegalPost;
import com.obvelix.domain.account.RegistPost;
import com.obvelix.domain.account.SmsPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.activities.WebViewActivity;
import com.obvelix.garsalor.presentation.presenters.RegistPresenter;
import com.obvelix.garsalor.presentation.view.DetailView;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * 注册界面：手机号（检查是否已注册）、短信验证码、设置密码三步。
 * 由第三方登录的"快速注册"以 start 启动时为绑定模式：注册成功后把账号作为结果交回 LoginActivity。
 */
public class RegistActivity extends AppCompatActivity implements DetailView {
    /**
     * 第三方登录快速注册的请求码，ThirdLoginPresenter.handleResult 据此识别注册结果
     */
    public static final int requestCode = 0x2301;

    /**
     * Starts as an empty subscription rather than null, so showEmpty and onDestroy can call it
     * before any countdown has run.
     */
    private Subscription smsCountdown = Subscriptions.empty();
    @Bind(R.id.iv_back)
    ImageView ivBack;//返回图标
    @Bind(R.id.tv_regist_title)
    TextView tvRegistTitle;//标题
    @Bind(R.id.et_mobile_regist)
    EditText etMobileRegist;//手机号编辑框
    @Bind(R.id.iv_delete_regist)
    ImageView ivDeleteRegist;//清除手机号
    @Bind(R.id.btn_regist_next)
    Button btnRegistNext;//下一步
    @Bind(R.id.ll_regist_first)
    LinearLayout llRegistFirst;//第一步界面
    @Bind(R.id.tv_sms_notice)
    TextView tvSmsNotice;//收验证码提示1
    @Bind(R.id.tv_sms_notice_content)
    TextView tvSmsNoticeContent;//收验证码提示2
    @Bind(R.id.et_input_sms)
    EditText etInputSms;//验证码编辑框
    @Bind(R.id.iv_delete)
    ImageView ivDelete;//清除验证码
    @Bind(R.id.btn_get_sms)
    Button btnGetSms;//获取验证码
    @Bind(R.id.btn_regist_submit)
    Button btnRegistSubmit;//提交验证码
    @Bind(R.id.ll_regist_second)
    LinearLayout llRegistSecond;//第二步界面
    @Bind(R.id.et_regist_psw)
    EditText etRegistPsw;//设置密码
    @Bind(R.id.iv_ispsw_saw)
    CheckBox ivIspswSaw;//是否显示密码
    @Bind(R.id.tv_regist_agreement)
    TextView tvRegistAgreement;//用户注册协议
    @Bind(R.id.btn_regist_sure)
    Button btnRegistSure;//完成注册
    @Bind(R.id.ll_regist_third)
    LinearLayout llRegistThird;//第三步界面
    @Bind(R.id.tv_regist_to_login)
    TextView tvRegistToLogin;//已有账号去登录
    /**
     * Created in onCreate and detached in onDestroy.
     */
    private RegistPresenter presenter;
    /**
     * "ONE", "TWO" or "THREE": the visible step, which decides where back goes.
     */
    private String currentStep = "ONE";
    /**
     * Set only in bind mode (started through start); null for a plain registration.
     */
    private String loginType;
    /**
     * uid and openId come from the start extras and are read only to fill the bind-mode result;
     * both are null for a plain registration.
     */
    private String uid;
    private String openId;

    /**
     * 第三方账号未绑定时快速注册，结果回到 activity.onActivityResult
     */
    public static void start(Activity activity, String loginType, String uid, String openId) {
        Intent intent = new Intent(activity, RegistActivity.class);
        intent.putExtra("loginType", loginType);
        intent.putExtra("uid", uid);
        intent.putExtra("openid", openId);
        // Starting for a result with requestCode lets the caller tell this screen's result from
        // others in onActivityResult.
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regist);
        ButterKnife.bind(this);
        // An extra missing from the intent reads as null, which is how loginType tells bind mode
        // from a plain start.
        loginType = getIntent().getStringExtra("loginType");
        uid = getIntent().getStringExtra("uid");
        openId = getIntent().getStringExtra("openid");
        presenter = new RegistPresenter(new RegistPost(), new SmsPost(), new MobileLegalPost());
        presenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        // Back walks one step toward the start: from step three it shows step two, from step two
        // it shows step one, and only step one leaves the screen.
        if (currentStep.equals("ONE")) {
            finish();
            ViewUtil.hideSoftInput(this, etMobileRegist);
        } else if (currentStep.equals("TWO")) {
            onRefresh();
        } else if (currentStep.equals("THREE")) {
            onLoadMore();
        }
    }

    /**
     * The presenter opens the login screen once the account is created. In bind mode the new
     * account goes back to the LoginActivity that started this screen instead, which relates it
     * to the third-party identity.
     */
    @Override
    public void startActivity(Intent intent) {
        // Only an intent whose component is LoginActivity is intercepted, and only in bind mode;
        // the agreement page opened by onAgreeClick targets WebViewActivity and passes through.
        // The data stored by setResult reaches the caller once this activity finishes.
        if (loginType != null && intent.getComponent() != null
                && intent.getComponent().getClassName().equals(LoginActivity.class.getName())) {
            Intent data = new Intent();
            data.putExtra("mobile", getMobile());
            data.putExtra("psw", etRegistPsw.getText().toString());
            data.putExtra("loginType", loginType);
            data.putExtra("openid", openId);
            data.putExtra("uid", uid);
            setResult(RESULT_OK, data);
            return;
        }
        super.startActivity(intent);
    }

    private String getMobile() {
        // Strips every space from the mobile field, e.g. "123 4567 8901" becomes "12345678901", so
        // checks and requests see the number without spaces.
        return etMobileRegist.getText().toString().replaceAll(" ", "");
    }

    @OnClick(R.id.btn_regist_sure)
    void sureConfirm() {
        ViewUtil.hideSoftInput(this, etRegistPsw);
        // 密码至少6位
        if (etRegistPsw.getText().toString().length() >= 6) {
            // The presenter receives the typed code, the space-free mobile and the password, in
            // that order; "abc12" (5 characters) stops at the error instead, and "abc123" passes.
            presenter.searchWithFilter(etInputSms.getText().toString(), getMobile(), etRegistPsw.getText().toString());
        } else {
            etRegistPsw.setError(getString(R.string.psw2short));
        }
    }

    @OnClick(R.id.btn_get_sms)
    void getSms() {
        // Passes the space-free mobile to presenter.deleteHistory; the countdown itself starts in
        // showError.
        presenter.deleteHistory(getMobile());
    }

    @OnTextChanged(value = {R.id.et_mobile_regist, R.id.et_input_sms},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void mobileWatcher(CharSequence s, int start, int before, int count) {
        // Both fields share this callback, so text in either one shows both clear icons and
        // emptying either one hides both. For example, typing into the code field also reveals the
        // mobile's clear icon.
        if (s.length() > 0) {
            ivDelete.setVisibility(View.VISIBLE);
            ivDeleteRegist.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
            ivDeleteRegist.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        // Step one: hides the other panels and restores the registration title; back from step two
        // also lands here.
        currentStep = "ONE";
        llRegistFirst.setVisibility(View.VISIBLE);
        llRegistSecond.setVisibility(View.GONE);
        llRegistThird.setVisibility(View.GONE);
        tvRegistTitle.setText(R.string.regist);
    }

    @Override
    public void onLoadMore() {
        currentStep = "TWO";
        llRegistFirst.setVisibility(View.GONE);
        llRegistSecond.setVisibility(View.VISIBLE);
        llRegistThird.setVisibility(View.GONE);
        // Entering step two, including by back from step three, hides the two SMS notices;
        // showMessage shows them again after a successful code request.
        tvSmsNotice.setVisibility(View.GONE);
        tvSmsNoticeContent.setVisibility(View.GONE);
        tvRegistTitle.setText(R.string.sms);
    }

    @Override
    public void showContent() {
        // Step three, reached from checkSmsCode when the typed code matches.
        currentStep = "THREE";
        llRegistFirst.setVisibility(View.GONE);
        llRegistSecond.setVisibility(View.GONE);
        llRegistThird.setVisibility(View.VISIBLE);
        tvRegistTitle.setText(R.string.set_psw);
    }

    /**
     * Starts the 60 second resend countdown; a countdown already running is left alone.
     */
    @Override
    public void showError() {
        // The button is disabled on every call, but a countdown starts only while the button still
        // shows the idle get_sms text. A running countdown has replaced that text, so a second
        // call leaves it going.
        btnGetSms.setEnabled(false);
        if (btnGetSms.getText().toString().equals(getString(R.string.get_sms))) {
            // interval emits 0, 1, 2 and so on, one second apart with the first at once, on a new
            // thread; they are observed on the main thread so the button can be changed.
            smsCountdown = Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(RegistActivity::isCountdownFinished)
                    .subscribe(this::updateCountdownText, RegistActivity::onCountdownError,
                            this::resetSmsButton);
            ViewUtil.hideSoftInput(this, etInputSms);
        }
    }

    /**
     * takeUntil passes the tick that meets this test and then completes, so ticks 0 to 59 are
     * shown and completion runs resetSmsButton about 59 seconds after the start.
     */
    static Boolean isCountdownFinished(Long aLong) {
        return aLong >= 59;
    }

    final void updateCountdownText(Long aLong) {
        // Shows the seconds left: tick 0 displays 59, tick 58 displays 1, and tick 59 displays 0
        // just before completion.
        btnGetSms.setText(getString(R.string.resend_sms) + "(" + (59 - aLong)
                + getString(R.string.second) + ")");
    }

    static void onCountdownError(Throwable throwable) {

    }

    /**
     * Restores the idle text that showError checks for, so the next call can start a new
     * countdown, and enables the button again.
     */
    final void resetSmsButton() {
        btnGetSms.setText(getString(R.string.get_sms));
        btnGetSms.setEnabled(true);
    }

    /**
     * Stops the countdown after a failed request, so the code can be requested again.
     */
    @Override
    public void showEmpty() {
        // Once the countdown has completed or been stopped, the subscription reports itself
        // unsubscribed and the button is left as it is.
        if (!smsCountdown.isUnsubscribed()) {
            smsCountdown.unsubscribe();
            resetSmsButton();
        }
    }

    @Override
    public boolean checkPhone(String phone) {
        // An empty text and an invalid number each set their own error on the mobile field and
        // return false; the rule for a valid number belongs to ViewUtil.isMobileNumber.
        if (TextUtils.isEmpty(phone)) {
            etMobileRegist.setError(getString(R.string.warn_pls_input_mobile_num));
            return false;
        } else if (!ViewUtil.isMobileNumber(phone)) {
            etMobileRegist.setError(getString(R.string.warn_pls_input_right_mobile));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean checkCode(String code) {
        return checkPhone(code);
    }

    @Override
    public void hideLoading() {
        // Disables the next and finish buttons together; onNetworkError is the only method here
        // that enables them again.
        btnRegistNext.setEnabled(false);
        btnRegistSure.setEnabled(false);
    }

    @Override
    public void onNetworkError() {
        btnRegistNext.setEnabled(true);
        btnRegistSure.setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        UI_base.INSTANCE.showSnack(etMobileRegist, message, Snackbar.LENGTH_SHORT);
        // Exact string match: only the success text of the code request reveals the notices, and
        // the second notice shows the mobile as typed, spaces included.
        if (message.equals(getString(R.string.suc_get_sms))) {
            tvSmsNotice.setVisibility(View.VISIBLE);
            tvSmsNoticeContent.setVisibility(View.VISIBLE);
            tvSmsNoticeContent.setText(etMobileRegist.getText());
        }
    }

    @Override
    public void showDialog(String message, DialogInterface.OnClickListener OKClickListener) {
        UI_base.INSTANCE.showDialog("", message, this);
    }

    /**
     * Wires listeners and the starting UI state.
     */
    @Override
    public void showLoading() {
        // Depends on the views bound in onCreate. The keyboard is raised on the mobile field one
        // second later, and both clear icons start hidden until text appears.
        UI_base.INSTANCE.setBaseStyle(this, getResources().getColor(R.color.transparent), true);
        ViewUtil.addGroupingTextWatcher(etMobileRegist, 3);
        etMobileRegist.postDelayed(this::showKeyboard, 1000);
        ivBack.setOnClickListener(this::onBackClicked);
        btnRegistNext.setOnClickListener(this::onNextStepClicked);
        btnRegistSubmit.setOnClickListener(this::onSubmitClick);
        tvRegistAgreement.setOnClickListener(this::onAgreeClick);
        tvRegistToLogin.setOnClickListener(this::onLoginClick);
        ivIspswSaw.setOnCheckedChangeListener(this::togglePasswordVisibility);
        ivDelete.setVisibility(View.GONE);
        ivDeleteRegist.setVisibility(View.GONE);
        // Each clear icon empties its own field, which in turn fires that field's text watchers.
        ivDeleteRegist.setOnClickListener(v -> etMobileRegist.setText(""));
        ivDelete.setOnClickListener(v -> etInputSms.setText(""));
    }

    final void showKeyboard() {
        ViewUtil.showSoftInput2(this, etMobileRegist);
    }

    final void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Step one: a valid number is checked on the server, which must not know it yet.
     */
    final void onNextStepClicked(View v) {
        ViewUtil.hideSoftInput(this, etMobileRegist);
        // Only a number that passes checkPhone reaches presenter.search; a failing one leaves its
        // error on the field and the screen stays on step one.
        if (checkPhone(getMobile())) {
            presenter.search(getMobile());
        }
    }

    /**
     * Step two: the typed code must equal the one the SMS reply carried.
     */
    final void onSubmitClick(View v) {
        ViewUtil.hideSoftInput(this, etInputSms);
        String code = etInputSms.getText().toString();
        // Without a cached SMS reply there is nothing to compare against, so the user is told to
        // request a code first.
        if (ResponseCache.smsResult == null) {
            showMessage(getString(R.string.warn_get_sms_first));
        } else {
            // The typed code is captured before subscribing; readSmsCode takes the cached reply's
            // message as the expected code.
            ResponseCache.smsResult.map(RegistActivity::readSmsCode)
                    .subscribe(smsCode -> checkSmsCode(code, smsCode));
        }
    }

    static String readSmsCode(Sms_bean smsBean) {
        return smsBean.getMessage();
    }

    final void checkSmsCode(String code, String smsCode) {
        // Exact, case-sensitive match: "1234" against "1234" opens step three, while "1234 " with
        // a trailing space shows the retry message.
        if (code.equals(smsCode)) {
            showContent();
        } else {
            showMessage(getString(R.string.input_right_sms));
        }
    }

    final void onAgreeClick(View v) {
        startActivity(WebViewActivity.createIntent(this, ApiConfig.REGISTER_AGREEMENT_URL));
    }

    final void onLoginClick(View v) {
        // Closes the screen and returns to the one beneath it.
        finish();
    }

    final void togglePasswordVisibility(CompoundButton compoundButton, boolean show) {
        if (show) {
            // Both the visible and the hidden variant keep TYPE_CLASS_TEXT, so only the masking
            // changes.
            etRegistPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            etRegistPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // Puts the cursor back at the end of the password after the input type changes.
        etRegistPsw.setSelection(etRegistPsw.getText().length());
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown so no later tick touches the button of a destroyed screen, then
        // detaches the presenter.
        smsCountdown.unsubscribe();
        presenter.detachView();
    }
}
