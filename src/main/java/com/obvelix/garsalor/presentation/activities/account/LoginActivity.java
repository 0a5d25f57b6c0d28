/*
 * Login screen that takes a mobile number and a password and hands them to a ThirdLoginPresenter.
 * onCreate binds the views, builds the presenter from three post objects and attaches this
 * activity as its ConfirmView; onDestroy detaches it again. Most click handlers, the saved-number
 * prefill and the initial disabled login button are set in showLoading, so they exist only once
 * that view callback has run. Back, home and confirm prompts go through snackbars and
 * RelateDialog, and activity results are forwarded to the presenter.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatActivity;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.account.LoginPost;
import com.obvelix.domain.account.ThirdLoginPreAuthPost;
import com.obvelix.domain.account.ThirdLoginRelatePost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.presentation.presenters.ThirdLoginPresenter;
import com.obvelix.garsalor.presentation.activities.Activity_small;
import com.obvelix.garsalor.presentation.view.ConfirmView;
import com.obvelix.garsalor.presentation.widget.Navigator;
import com.obvelix.garsalor.presentation.widget.RecyclerImageView;
import com.obvelix.garsalor.presentation.widget.RelateDialog;
import com.obvelix.garsalor.util.ViewUtil;

import rx.functions.Action1;
import rx.functions.Action2;

/**
 * @Description (描述) 登录界面Activity
 */
public class LoginActivity extends AppCompatActivity implements ConfirmView {
    /**
     * Binds through ButterKnife. Clicks on the close, forgot-password, register, eye and
     * social-login views are set in showLoading, not by annotation.
     */
    @Bind(R.id.riv_close)
    RecyclerImageView rivClose;
    @Bind(R.id.et_mobile_login)
    EditText etMobileLogin;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.et_psw_login)
    EditText etPswLogin;
    @Bind(R.id.iv_ispsw_saw)
    CheckBox ispswSaw;
    @Bind(R.id.tv_fin)
    TextView tvFin;

    @Bind(R.id.btn_login)
    Button btnLogin;
    @Bind(R.id.iv_qq_login)
    ImageView ivQqLogin;
    @Bind(R.id.iv_wechat_login)
    ImageView ivWechatLogin;
    @Bind(R.id.iv_sina_login)
    ImageView ivSinaLogin;
    @Bind(R.id.tv_fast_regist)
    TextView tvFastRegist;
    /**
     * Created in onCreate and detached in onDestroy; every presenter call in between relies on
     * onCreate having run.
     */
    private ThirdLoginPresenter presenter;

    /**
     * Builds an explicit intent for this class with no extras.
     */
    public static Intent newIntent(Context context) {
        Intent localIntent = new Intent();
        localIntent.setClass(context, LoginActivity.class);
        return localIntent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fields are bound before the presenter is attached, so any view callback it makes can
        // already reach them.
        ButterKnife.bind(this);
        presenter = new ThirdLoginPresenter(new LoginPost(), new ThirdLoginRelatePost(), new ThirdLoginPreAuthPost());
        presenter.attachView(this);
    }

    @OnClick(R.id.btn_login)
    void actionLogin() {
        ViewUtil.hideSoftInput(this, etPswLogin);//隐藏软键盘
        // Spaces are stripped, so a grouped entry such as "123 4567 8901" is checked and sent as
        // "12345678901".
        String mobile = etMobileLogin.getText().toString().replaceAll(" ", "");
        String psw = etPswLogin.getText().toString();
        // Only a valid pair reaches the presenter. Otherwise isInputValid has already set an error
        // on the field that failed.
        if (isInputValid(mobile))presenter.openPage(mobile, psw);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result, whatever its requestCode, is forwarded to the presenter after the
        // superclass has seen it.
        presenter.handleResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back does not call super, so it never finishes directly; it shows the exit snackbar from
        // onConfirm instead.
        onConfirm();
    }

    /**
     * The login button is only re-enabled from the password field. Typing in the mobile field
     * alone leaves it disabled, as set at the end of showLoading.
     */
    @OnTextChanged(R.id.et_psw_login)
    void pswWatcher(CharSequence s) {
        // Checks the mobile field, not s: while the mobile field is empty, the button stays
        // disabled even after a full password is typed.
        if (this.etMobileLogin.getText().length() == 0) {
            this.btnLogin.setEnabled(false);
            this.etMobileLogin.setError(getString(R.string.warn_pls_input_mobile));
        } else {
            this.btnLogin.setEnabled(true);
        }
    }

    @OnTextChanged(R.id.et_mobile_login)
    void mobileWatcher(CharSequence s, int start, int before, int count) {
        // Shows the clear icon only while the mobile field holds at least one character.
        if (s.length() > 0) {
            this.ivDelete.setVisibility(View.VISIBLE);
        } else {
            this.ivDelete.setVisibility(View.GONE);
        }
    }

    /**
     * Errors are set only on fields that fail, in a set order. An empty mobile flags just the
     * mobile field, even when the password is empty too. A non-empty but malformed mobile with an
     * empty password flags both. A well-formed mobile with an empty password flags only the
     * password field.
     */
    private boolean isInputValid(final String mobile) {
        boolean isValid = false;
        if ((mobile.length() > 0) && (this.etPswLogin.getText().length() > 0) && ViewUtil.isMobileNumber(mobile)) {
            isValid = true;
        } else if (mobile.length() == 0) {
            etMobileLogin.setError(getString(R.string.warn_pls_input_mobile));
        } else {
            if (!ViewUtil.isMobileNumber(mobile))
                etMobileLogin.setError(getString(R.string.warn_pls_input_right_mobile));
            if (this.etPswLogin.getText().length() == 0)
                this.etPswLogin.setError(getString(R.string.warn_pls_input_psw));
        }
        return isValid;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home item is handled: it shows the exit prompt and still falls through to the
        // superclass, whose result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                onConfirm();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideLoading() {
        // Disables login when loading ends; the button comes back through onNetworkError or the
        // password watcher.
        btnLogin.setEnabled(false);
    }

    @Override
    public void onNetworkError() {
        btnLogin.setEnabled(true);
    }

    @Override
    public void showMessage(String message) {
        // tvFin serves only as the anchor view for the snackbar.
        UI_base.INSTANCE.showSnack(tvFin, message, Snackbar.LENGTH_LONG);
    }

    @Override
    public void showDialog(String title, DialogInterface.OnClickListener mlistener) {
        UI_base.INSTANCE.showDialog("", title, LoginActivity.this);
    }

    @Override
    public void showLoading() {
        UI_base.INSTANCE.setBaseStyle(this, getResources().getColor(R.color.transparent), true);
        // Added before the saved number is set below, so that setText already passes through this
        // watcher.
        ViewUtil.addGroupingTextWatcher(etMobileLogin, 3);

        // The prefill runs only when a non-empty mobile is stored; focus then moves to the
        // password field.
        if (!LocalRepository.INSTANCE.get("mobile").equals("")) {
            etMobileLogin.setText(LocalRepository.INSTANCE.get("mobile"));
            etPswLogin.requestFocus();
            // hideKeyboard runs 500 ms later on the view's thread and calls
            // ViewUtil.showSoftInput2 for the password field.
            etPswLogin.postDelayed(this::hideKeyboard, 500);
        }
        tvFin.setOnClickListener(this::onForgetPswClick);
        tvFastRegist.setOnClickListener(this::onRegistClick);
        ispswSaw.setOnCheckedChangeListener(this::onPswVisibilityChanged);

        rivClose.setOnClickListener(this::onCloseClick);

        // Sets the clear icon directly from the current text, which covers both a prefilled field
        // and an empty one.
        ivDelete.setVisibility(etMobileLogin.getText().length() > 0 ? View.VISIBLE : View.GONE);
        ivDelete.setOnClickListener(this::onClearMobileClick);


        // The three social icons map to presenter.init, release and refresh, one call each, rather
        // than to a shared login call.
        ivSinaLogin.setOnClickListener(this::onSinaLoginClick);
        ivQqLogin.setOnClickListener(this::onQqLoginClick);
        ivWechatLogin.setOnClickListener(this::onWechatLoginClick);

        // Login starts disabled even when the mobile field was prefilled above.
        btnLogin.setEnabled(false);
    }

    final void hideKeyboard() {
        ViewUtil.showSoftInput2(this, etPswLogin);
    }

    final void onForgetPswClick(View view) {
        Navigator.INSTANCE.toForgetPsw(this);
    }

    final void onRegistClick(View view) {
        Navigator.INSTANCE.toRegist(this);
    }

    final void onPswVisibilityChanged(CompoundButton b, boolean pswVisibility) {
        // Checked shows the password as plain text; unchecked masks it again.
        if (pswVisibility) {
            this.etPswLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            this.etPswLogin.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }
        // After the input type changes, the cursor is put back at the end; for a 6-character
        // password it lands at 6.
        this.etPswLogin.setSelection(etPswLogin.getText().length());
    }

    final void onCloseClick(View view) {
        finish();
    }

    final void onClearMobileClick(View view) {
        etMobileLogin.setText("");
    }

    final void onQqLoginClick(View view) {
        presenter.release();
    }

    final void onSinaLoginClick(View view) {
        presenter.init();
    }

    final void onWechatLoginClick(View view) {
        presenter.refresh();
    }


    @Override
    public FragmentActivity getActivity() {
        return this;
    }


    @Override
    public void onConfirm() {
        // The snackbar action, labelled with R.string.sure, opens Activity_small; this activity is
        // not finished here.
        UI_base.INSTANCE.showSnack(tvFin, getString(R.string.is_exit), getString(R.string.sure), this::onSmallActivityClick, Snackbar.LENGTH_LONG);
    }

    final void onSmallActivityClick(View view) {
        startActivity(Activity_small.newIntent(this));
    }

    @Override
    public void showConfirm(String content, String type, String submitText, Action1<Boolean> choiceCallback, Action2<String, String> submitCallback) {
        // Posting through btnLogin builds the dialog on the main thread after the current message,
        // whatever thread calls showConfirm.
        btnLogin.post(() -> showRelateDialogWithCallbacks(content, type, submitText, choiceCallback, submitCallback));
    }

    final void showRelateDialogWithCallbacks(String content, String type, String submitText, Action1 choiceCallback, Action2 submitCallback) {
        // Both callbacks are handed to RelateDialog raw-typed; when they fire is up to the dialog.
        new RelateDialog(this, content, type, submitText).setChoiceCallback(choiceCallback).setSubmitCallback(submitCallback).show();
    }

    @Override
    public void finish() {
        // Runs on every finish, including the close icon, and hides the keyboard for both input
        // fields.
        super.finish();
        ViewUtil.hideSoftInput(this, etMobileLogin);
        ViewUtil.hideSoftInput(this, etPswLogin);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with attachView in onCreate.
        presenter.detachView();
    }
}
