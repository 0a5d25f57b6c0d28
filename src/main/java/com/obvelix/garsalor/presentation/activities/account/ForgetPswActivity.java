/*
 * Runs a three-step password reset screen: enter a phone number, then an SMS code, then a new
 * password. onRefresh, onLoadMore and showContent swap the three layouts and record the step in
 * currentStep, so back navigation returns one step at a time. The phone number is read with spaces
 * removed and passed with the other inputs to ForgotPasswordPresenter, which calls back through
 * the ContentView methods here. Those callbacks also start and stop a 60-second resend countdown
 * on the SMS button. The presenter is attached in onCreate, and in onDestroy it is detached and
 * the countdown is stopped.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvelix.domain.account.FindPswPost;
import com.obvelix.domain.account.SmsPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.presenters.ForgotPasswordPresenter;
import com.obvelix.garsalor.presentation.view.ContentView;
import com.obvelix.garsalor.util.ViewUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

public class ForgetPswActivity extends AppCompatActivity implements ContentView {
    /**
     * Starts as an empty subscription, so showEmpty and onDestroy can check or unsubscribe it
     * before any countdown has run.
     */
    private Subscription smsCountdown = Subscriptions.empty();
    @Bind(R.id.iv_back)
    ImageView ivBack;//返回图标
    @Bind(R.id.rl_regist_title)
    RelativeLayout rlRegistTitle;//注册标题
    @Bind(R.id.tv_phone_title)
    TextView tvPhoneTitle;//手机
    @Bind(R.id.et_mobile_find_psw)
    EditText etMobileFindPsw;//忘记登录密码手机编辑框
    @Bind(R.id.iv_delete_find_psw)
    ImageView ivDeleteFindPsw;//忘记登入密码清除手机号图片
    @Bind(R.id.btn_find_fist_step)
    Button btnFindFistStep;//下一步按钮
    @Bind(R.id.ll_find_first)
    LinearLayout llFindFirst;//忘记证明界面一
    @Bind(R.id.tv_sms_notice)
    TextView tvSmsNotice;//收验证码提示1
    @Bind(R.id.tv_sms_notice_content)
    TextView tvSmsNoticeContent;//收验证码提示2
    @Bind(R.id.et_input_sms)
    EditText etInputSms;//输入验证码编辑框
    @Bind(R.id.iv_delete)
    ImageView ivDelete;//清除编辑框内容
    @Bind(R.id.btn_get_sms)
    Button btnGetInputSms;//获取验证码
    @Bind(R.id.btn_find_second_regist)
    Button btnFindSecondRegist;//提交验证码按钮
    @Bind(R.id.ll_find_psw_second)
    LinearLayout llFindPswSecond;//忘记密码第二个界面
    @Bind(R.id.et_set_new_psw)
    EditText etSetNewPsw;//设置新密码
    @Bind(R.id.iv_ispsw_saw)
    CheckBox ivIspswSaw;//选择是否显示输入密码
    @Bind(R.id.btn_find_sure)
    Button btnFindSure;//设置新密码确定按钮
    @Bind(R.id.ll_find_third)
    LinearLayout llFindThird;//第三个界面
    @Bind(R.id.tv_find_title)
    TextView tvFindTitle;
    private ForgotPasswordPresenter presenter;
    /**
     * Holds one of "ONE", "TWO" or "THREE". Only the three layout-switching methods set it, and
     * onBackPressed reads it.
     */
    private String currentStep = "ONE";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_find_psw);
        // Views are bound after setContentView and before the presenter is attached, so the fields
        // are set before any presenter callback can use them.
        ButterKnife.bind(this);
        presenter = new ForgotPasswordPresenter(new FindPswPost(), new SmsPost());
        presenter.attachView(this);
    }

    @Override
    public void onBackPressed() {
        // Back steps backwards: on step one it closes the screen, on step two it shows step one,
        // and on step three it shows step two.
        if (currentStep.equals("ONE")) {
            finish();
            ViewUtil.hideSoftInput(this, etMobileFindPsw);
        } else if (currentStep.equals("TWO")) {
            onRefresh();
        } else if (currentStep.equals("THREE")) {
            onLoadMore();
        }
    }

    @OnClick(R.id.btn_find_sure)
    void sureConfirm() {
        // The new password needs at least six characters: "abc12" (5) only sets an error on the
        // field, while "abc123" is sent. The phone goes with spaces removed, so "123 456 789"
        // becomes "123456789".
        if (etSetNewPsw.getText().toString().length() >= 6) {
            presenter.checkCode(etMobileFindPsw.getText().toString().replaceAll(" ", ""), etSetNewPsw.getText().toString());
        } else {
            etSetNewPsw.setError(getString(R.string.psw2short));
        }
    }

    @OnClick(R.id.btn_get_sms)
    void getInputSms() {
        // Only sends the space-free number. The resend countdown is started separately, in
        // showError.
        presenter.sendCode(etMobileFindPsw.getText().toString().replaceAll(" ", ""));
    }

    @OnTextChanged(value = {R.id.et_mobile_find_psw, R.id.et_input_sms},
            callback = OnTextChanged.Callback.TEXT_CHANGED)
    void mobileWatcher(CharSequence s, int start, int before, int count) {
        // Both clear icons are toggled together from whichever field changed. Typing in the SMS
        // field also shows the phone field's icon, and emptying either field hides both.
        if (s.length() > 0) {
            ivDelete.setVisibility(View.VISIBLE);
            ivDeleteFindPsw.setVisibility(View.VISIBLE);
        } else {
            ivDelete.setVisibility(View.GONE);
            ivDeleteFindPsw.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRefresh() {
        currentStep = "ONE";
        llFindFirst.setVisibility(View.VISIBLE);
        llFindPswSecond.setVisibility(View.GONE);
        llFindThird.setVisibility(View.GONE);
        tvFindTitle.setText(R.string.find_psw);
    }

    @Override
    public void onLoadMore() {
        // Step two also hides the two SMS notice lines. showMessage shows them again once the
        // success message arrives.
        currentStep = "TWO";
        llFindFirst.setVisibility(View.GONE);
        llFindPswSecond.setVisibility(View.VISIBLE);
        llFindThird.setVisibility(View.GONE);
        tvSmsNotice.setVisibility(View.GONE);
        tvSmsNoticeContent.setVisibility(View.GONE);
        tvFindTitle.setText(R.string.sms);
    }

    @Override
    public void showContent() {
        currentStep = "THREE";
        llFindFirst.setVisibility(View.GONE);
        llFindPswSecond.setVisibility(View.GONE);
        llFindThird.setVisibility(View.VISIBLE);
        tvFindTitle.setText(R.string.set_new_psw);
    }

    @Override
    public void showError() {
        String mobile = etMobileFindPsw.getText().toString().replaceAll(" ", "");
        // Disabled before validation. resetSmsButton enables it again when a countdown completes,
        // showEmpty when the request fails.
        btnGetInputSms.setEnabled(false);
        // A countdown starts only while the button shows its idle get_sms label. During a
        // countdown the label holds the resend text, so a second interval is never stacked on the
        // first. An empty mobile fails the first test and falls to the next branch.
        if (mobile.length() > 0 && btnGetInputSms.getText().toString().equals(getString(R.string.get_sms))
                && ViewUtil.isMobileNumber(mobile)) {
            // 60 second resend countdown, ticking once per second
            smsCountdown = Observable.interval(0, 1000, TimeUnit.MILLISECONDS, Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(ForgetPswActivity::isCountdownFinished)
                    .subscribe(this::showCountdown, ForgetPswActivity::handleSmsError,
                            this::resetSmsButton);
            ViewUtil.hideSoftInput(this, etInputSms);
        } else if (mobile.equals("")) {
            etMobileFindPsw.setError(getString(R.string.warn_pls_input_mobile_num));
        } else if (!ViewUtil.isMobileNumber(mobile)) {
            etMobileFindPsw.setError(getString(R.string.warn_pls_input_right_mobile));
        }
    }

    /**
     * The interval emits 0 at once, then 1, 2 and so on each second. takeUntil passes on the value
     * that meets this test and then completes. So 60 values, 0 through 59, reach showCountdown
     * before resetSmsButton runs.
     */
    static Boolean isCountdownFinished(Long aLong) {
        return aLong >= 59;
    }

    /**
     * Shows the seconds left as 59 minus the tick: tick 0 shows 59 and tick 59 shows 0. It runs on
     * the main thread because of observeOn.
     */
    final void showCountdown(Long aLong) {
        btnGetInputSms.setText(getString(R.string.resend_sms) + "(" + (59 - aLong)
                + getString(R.string.second) + ")");
    }

    static void handleSmsError(Throwable throwable) {

    }

    /**
     * Completion handler of the countdown. Restoring the idle label is what lets showError start a
     * new countdown later.
     */
    final void resetSmsButton() {
        btnGetInputSms.setText(getString(R.string.get_sms));
        btnGetInputSms.setEnabled(true);
    }


    /**
     * Stops a running countdown and restores the label, and enables the button again so the code
     * can be requested once more.
     */
    @Override
    public void showEmpty() {
        // If the subscription is already unsubscribed, the label and enabled state are left as
        // they are.
        if (!smsCountdown.isUnsubscribed()) {
            smsCountdown.unsubscribe();
            btnGetInputSms.setText(getString(R.string.get_sms));
            btnGetInputSms.setEnabled(true);
        }
    }

    @Override
    public boolean checkPhone(String phone) {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(phone)) {
            etMobileFindPsw.setError(getString(R.string.warn_pls_input_mobile_num));
            return false;
        } else if (!ViewUtil.isMobileNumber(phone)) {
            etMobileFindPsw.setError(getString(R.string.warn_pls_input_right_mobile));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public boolean checkCode(String code) {
        // Applies the same empty and mobile-number checks as checkPhone and reports on the phone
        // field. code must not be null, since length() is called on it directly.
        if (code.length() == 0) {
            etMobileFindPsw.setError(getString(R.string.warn_pls_input_mobile_num));
            return false;
        } else if (!ViewUtil.isMobileNumber(code)) {
            etMobileFindPsw.setError(getString(R.string.warn_pls_input_right_mobile));
            return false;
        } else {
            return true;
        }
    }

    @Override
    public void hideLoading() {
        // The confirm button is disabled here and is enabled again only in onNetworkError.
        btnFindSure.setEnabled(false);
    }

    @Override
    public void onNetworkError() {
        btnFindSure.setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        // The snackbar is anchored to the phone field. Only the exact suc_get_sms string reveals
        // the notices, and the notice content copies the phone text as typed, spaces included.
        UI_base.INSTANCE.showSnack(etMobileFindPsw, message, Snackbar.LENGTH_SHORT);
        if (message.equals(getString(R.string.suc_get_sms))) {
            tvSmsNotice.setVisibility(View.VISIBLE);
            tvSmsNoticeContent.setVisibility(View.VISIBLE);
            tvSmsNoticeContent.setText(etMobileFindPsw.getText());
        }
    }

    @Override
    public void showDialog(String message, DialogInterface.OnClickListener OKClickListener) {

    }

    @Override
    public void showLoading() {
        // Wires the screen's listeners, so the views below react to clicks only after showLoading
        // has run.
        ViewUtil.addGroupingTextWatcher(etMobileFindPsw, 3);
        // Runs hideKeyboard on the UI thread one second later, and hideKeyboard calls
        // ViewUtil.showSoftInput2 on the phone field.
        etMobileFindPsw.postDelayed(this::hideKeyboard, 1000);
        ivBack.setOnClickListener(this::onBackArrowClick);
        btnFindFistStep.setOnClickListener(this::onNextClick);
        btnFindSecondRegist.setOnClickListener(this::onSmsVerifyClick);
        UI_base.INSTANCE.setBaseStyle(this, getResources().getColor(R.color.transparent), true);

        ivIspswSaw.setOnCheckedChangeListener(this::onPasswordVisibilityChanged);
        // This replaces the listener set on ivBack a few lines above. Both lead to onBackPressed.
        ivBack.setOnClickListener(this::onBackIconClick);
        // Both clear icons start hidden until mobileWatcher sees text.
        ivDelete.setVisibility(View.GONE);
        ivDeleteFindPsw.setVisibility(View.GONE);
        ivDeleteFindPsw.setOnClickListener(this::onClearMobileClick);
        ivDelete.setOnClickListener(this::onClearSmsClick);
    }

    final void hideKeyboard() {
        ViewUtil.showSoftInput2(this, etMobileFindPsw);
    }

    final void onBackArrowClick(View v) {
        onBackPressed();
    }

    final void onNextClick(View v) {
        ViewUtil.hideSoftInput(this, etMobileFindPsw);
        // Moves to step two only when the number passes checkPhone, which otherwise shows its
        // error. replace and replaceAll give the same result for a single space.
        if (checkPhone(etMobileFindPsw.getText().toString().replace(" ", ""))) {
            onLoadMore();
        }
    }

    final void onSmsVerifyClick(View v) {
        ViewUtil.hideSoftInput(this, etInputSms);
        // The SMS code is passed as typed, with spaces kept.
        presenter.resetPassword(etInputSms.getText().toString());
    }

    final void onPasswordVisibilityChanged(CompoundButton compoundButton, boolean show) {
        if (show) {
            // Switches between visible and masked text. setSelection then puts the caret back at
            // the end of the text after the input type change.
            etSetNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            etSetNewPsw.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        etSetNewPsw.setSelection(etSetNewPsw.getText().length());
    }

    final void onBackIconClick(View v) {
        onBackPressed();
    }

    final void onClearMobileClick(View v) {
        // Setting "" fires mobileWatcher, which hides both clear icons.
        etMobileFindPsw.setText("");
    }


    final void onClearSmsClick(View v) {
        etInputSms.setText("");
    }

    @Override
    public FragmentActivity getActivity() {
        // Lets the presenter reach this activity as a FragmentActivity.
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching the presenter and stopping the countdown keeps later callbacks and ticks from
        // touching the views of a destroyed activity.
        presenter.detachView();
        smsCountdown.unsubscribe();
    }
}
