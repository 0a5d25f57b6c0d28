/*
 * Presenter for resetting a password by phone. sendCode requests an SMS, resetPassword compares
 * its argument with the message in ResponseCache.smsResult, and checkCode submits phone and code
 * as a FindPsW request. Each request reports through small actions into the handlers here, which
 * count success only when the code is non-empty and equals code_suc. attachView must come first,
 * because it sets the view and activity the other methods use.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.obvelix.data.json.FindPswBean;
import com.obvelix.data.json.Sms_bean;
import com.obvelix.data.json.post.FindPsW;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.domain.account.FindPswPost;
import com.obvelix.domain.account.SmsPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.VerifyContract;
import com.obvelix.garsalor.presentation.view.ContentView;
import com.obvelix.garsalor.presentation.widget.Navigator;
import com.obvelix.garsalor.util2.NetErrorHelper;

public class ForgotPasswordPresenter implements VerifyContract {
    private Activity activity;
    private FindPswPost findPswUseCase;
    private ContentView view;
    private SmsPost smsUseCase;

    public ForgotPasswordPresenter(FindPswPost findPswUseCase, SmsPost smsUseCase) {
        this.findPswUseCase = findPswUseCase;
        this.smsUseCase = smsUseCase;
    }

    @Override
    public void sendCode(String phone) {
        // Nothing is sent when the view's checkCode rejects the phone; the request starts only
        // after the two view calls below.
        if (this.view.checkCode(phone)) {
            this.view.hideLoading();
            this.view.showError();
            this.smsUseCase.setPhone(phone).execute(SmsSuccessAction.create(this), SmsErrorAction.create(this));
        }
    }

    void handleSmsResult(Sms_bean smsBean) {
        this.view.onNetworkError();
        if (TextUtils.isEmpty(smsBean.getCode()) || !smsBean.getCode().equals(this.activity.getString(R.string.code_suc))) {
            // For a server message M, the user sees M, then a comma, then the error_sms_re text.
            this.view.showMessage(smsBean.getMessage() + "," + this.activity.getString(R.string.error_sms_re));
        } else {
            this.view.showMessage(this.activity.getString(R.string.suc_get_sms));
        }
    }

    void handleSmsError(Throwable throwable) {
        this.view.onNetworkError();
        this.view.showEmpty();
        // The dialog is given no click listener, so nothing here reissues the SMS request.
        this.view.showDialog(NetErrorHelper.getErrorMessage(this.activity, (Exception) throwable), null);
    }

    @Override
    public void resetPassword(String phone) {
        if (ResponseCache.smsResult == null) {
            this.view.showMessage(this.activity.getString(R.string.warn_get_sms_first));
        } else {
            // The cached result is mapped to its message string and compared by
            // SmsCodeMatchAction; the cache is only read here, not cleared.
            ResponseCache.smsResult.map(SmsMessageMapper.getInstance()).subscribe(SmsCodeMatchAction.create(this, phone), SmsErrorIgnoreAction.getInstance());
        }
    }

    final void checkSmsCode(String phone, String smsMessage) {
        // The comparison is exact and case-sensitive. With a cached message "123456", the argument
        // "123456" shows the content, while "123457" shows the input_right_sms prompt.
        if (smsMessage.equals(phone)) {
            this.view.showContent();
        } else {
            this.view.showMessage(this.activity.getString(R.string.input_right_sms));
        }
    }

    void handleFindPswResult(FindPswBean findPswBean) {
        this.view.onNetworkError();
        if (TextUtils.isEmpty(findPswBean.getCode()) || !findPswBean.getCode().equals(this.activity.getString(R.string.code_suc))) {
            this.view.showMessage(findPswBean.getMessage());
            return;
        }
        Toast.makeText(this.activity, this.activity.getString(R.string.suc_change_psw), Toast.LENGTH_SHORT).show();
        Navigator.INSTANCE.toLogin(this.activity);
        // Because the cache is cleared after success, a later resetPassword asks for a new SMS
        // first.
        ResponseCache.smsResult = null;
    }

    final void handleFindPswError(Throwable throwable) {
        this.view.onNetworkError();
        this.view.showDialog(NetErrorHelper.getErrorMessage(this.activity, (Exception) throwable), null);
    }

    @Override
    public void checkCode(String phone, String code) {
        // The request is built only when the view's checkPhone accepts the phone.
        if (this.view.checkPhone(phone)) {
            this.view.hideLoading();
            this.findPswUseCase.setFindPsw(new FindPsW(phone, code)).execute(FindPswSuccessAction.create(this), FindPswErrorAction.create(this));
        }
    }

    @Override
    public void attachView(ContentView view) {
        this.view = view;
        this.activity = view.getActivity();
        view.showLoading();
        view.onRefresh();
    }

    @Override
    public void detachView() {
        this.findPswUseCase.cancel();
        this.smsUseCase.cancel();
    }

    static String extractMessage(Sms_bean data) {
        return data.getMessage();
    }

    // errors from the cached SMS result are deliberately ignored
    static void ignoreError(Throwable throwable) {
    }
}
