/*
 * Drives phone registration through three use cases: a mobile-number check, an SMS request and the
 * registration post. search checks a number, and deleteHistory requests an SMS once the view
 * accepts the phone. searchWithFilter reads the SMS result held in ResponseCache, maps it to its
 * message text and calls checkSmsCode, which may call register. Each request reports back through
 * small Action1 classes that call the static deliver methods, and those reach the private
 * handlers. attachView must run before any request, because every handler uses view and activity.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.Toast;

import com.obvelix.data.json.IsMobileLegelBean;
import com.obvelix.data.json.RegistBean;
import com.obvelix.data.json.Sms_bean;
import com.obvelix.data.json.post.IsMobileLegal;
import com.obvelix.data.json.post.Regist;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.data.repository.ResponseCache;
import com.obvelix.domain.account.MobileLegalPost;
import com.obvelix.domain.account.RegistPost;
import com.obvelix.domain.account.SmsPost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.SearchContract;
import com.obvelix.garsalor.presentation.activities.account.LoginActivity;
import com.obvelix.garsalor.presentation.view.DetailView;
import com.obvelix.garsalor.util2.NetErrorHelper;

public class RegistPresenter implements SearchContract {

    /**
     * The use cases are injected once, configured through their setters before each execute, and
     * all cancelled together in detachView.
     */
    private MobileLegalPost mobileCase;
    private RegistPost registCase;
    private SmsPost smsCase;

    /**
     * Assigned only in attachView, so any entry point called before it throws
     * NullPointerException.
     */
    private DetailView view;
    private Activity activity;

    public RegistPresenter(RegistPost registCase, SmsPost smsCase, MobileLegalPost mobileCase) {

        this.registCase = registCase;
        this.smsCase = smsCase;
        this.mobileCase = mobileCase;
    }

    @Override
    public void search(String phone) {

        view.hideLoading();
        // Success goes to onMobileChecked and failure to onMobileCheckFailed through the callback
        // classes. The phone is wrapped as given, with no local validation.
        mobileCase
                .setMobileLegal(new IsMobileLegal(phone))
                .execute(MobileCheckedAction.create(this),
                         MobileCheckFailedAction.create(this));

    }

    private void onMobileChecked(IsMobileLegelBean bean) {
        view.onNetworkError();
        // Success means a non-empty code equal to the code_suc string resource. Any other
        // response, including an empty code, shows the server's message in a dialog without a
        // click listener.
        if (!TextUtils.isEmpty(bean.getCode()) && bean.getCode().equals
                (activity.getString(R.string.code_suc))) {
            view.onLoadMore();
        } else
            view.showDialog(bean.getMessage(), null);
    }

    private void onMobileCheckFailed(Throwable throwable) {

        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable), null);
    }

    @Override
    public void deleteHistory(String phone) {
        // Nothing is sent unless view.checkCode accepts the phone.
        if (view.checkCode(phone)) {
            view.showError();
            smsCase
                    .setPhone(phone)
                    .execute(SmsSentAction.create(this), SmsFailedAction.create(this));
        }
    }

    private void onSmsSent(Sms_bean smsBean) {
        // Same success rule as the mobile check: on success a fixed success string is shown,
        // otherwise the server's message.
        if (!TextUtils.isEmpty(smsBean.getCode()) && smsBean.getCode().equals(activity.getString
                (R.string.code_suc))) {


            view.showMessage(activity.getString(R.string.suc_get_sms));
        } else {
            view.showMessage(smsBean.getMessage());
        }
    }

    private void onSmsFailed(Throwable throwable) {

        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable), null);
        view.showEmpty();
    }

    /**
     * The Regist carries the phone, the second argument and a constant "1". The phone is also
     * bound into RegistSucceededAction so onRegistered can store it.
     */
    private void register(String phone, String code) {
        view.hideLoading();
        registCase
                .setRegist(new Regist(phone, code, "1"))
                .execute(RegistSucceededAction.create(this, phone), RegistFailedAction.create
                        (this));

    }

    private void onRegistered(String phone, RegistBean bean) {
        view.onNetworkError();
        if (!TextUtils.isEmpty(bean.getCode()) && bean.getCode().equals(activity.getString(R
                .string.code_suc))) {
            // On success the cached SMS result is cleared, so another SMS must be requested before
            // a further attempt. The phone is then saved with an empty password, and the activity
            // is replaced by LoginActivity.
            Toast.makeText(activity, activity.getString(R.string.suc_regist), Toast.LENGTH_SHORT)
                    .show();
            ResponseCache.smsResult = null;
            LocalRepository.INSTANCE.put("mobile",phone);
            LocalRepository.INSTANCE.put("psw","");
            activity.startActivity(LoginActivity.newIntent(activity));
            activity.finish();
        }else
        {
            view.showMessage(bean.getMessage());
        }

    }

    private void onRegisterFailed(Throwable throwable) {
        view.onNetworkError();
        view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) throwable), null);
        view.onNetworkError();
    }

    @Override
    public void searchWithFilter(String phone, String code, String smsCode) {


        if (view.checkPhone(code)) {
            // A null smsResult means no SMS result is held, and the user is told to fetch one
            // first.
            if (ResponseCache.smsResult == null) {
                view.showMessage(activity.getString(R.string.warn_get_sms_first));
            } else {
                // SmsMessageFunc maps the cached result to its message string, and
                // SmsCodeCheckAction hands the three arguments plus that message to checkSmsCode.
                ResponseCache.smsResult
                        .map(SmsMessageFunc.create())
                        .subscribe(SmsCodeCheckAction.create(this, phone, code, smsCode));

            }

        }
    }

    /**
     * The whole message is used as the value to compare; it is not trimmed or parsed.
     */
    private static String extractSmsMessage(Sms_bean smsBean) {
        return smsBean.getMessage();
    }

    // Registers only when the entered code matches the code delivered by the SMS request.
    final void checkSmsCode(String inputCode, String phone, String password, String smsCode) {

        // Exact, case-sensitive match. With a fourth argument of "4821", a first argument of
        // "4821" registers, while "4821 " or "482" shows input_right_sms. A null first argument
        // throws NullPointerException.
        if (!inputCode.equals(smsCode)) {
            view.showMessage(activity.getString(R.string.input_right_sms));
        } else {
            register(phone, password);
        }
    }

    @Override
    public void attachView(DetailView view) {
        this.view = view;
        // The activity is read from the view once and reused for string lookups, toasts and
        // navigation.
        this.activity = view.getActivity();
        view.showLoading();
        view.onRefresh();

    }

    @Override
    public void detachView() {
        // Cancels all three use cases. The view and activity references are kept.
        registCase.cancel();
        smsCase.cancel();
        mobileCase.cancel();
    }

    // Entry points for the callback classes, which cannot reach the private members.
    static String readSmsMessage(Sms_bean smsBean) {
        // Called by SmsMessageFunc while mapping the cached SMS result.
        return extractSmsMessage(smsBean);
    }

    static void deliverMobileChecked(RegistPresenter presenter, IsMobileLegelBean bean) {
        presenter.onMobileChecked(bean);
    }

    static void deliverSmsSent(RegistPresenter presenter, Sms_bean smsBean) {
        presenter.onSmsSent(smsBean);
    }

    static void deliverRegistered(RegistPresenter presenter, String phone, RegistBean bean) {
        presenter.onRegistered(phone, bean);
    }

    static void deliverMobileCheckFailed(RegistPresenter presenter, Throwable throwable) {
        presenter.onMobileCheckFailed(throwable);
    }

    static void deliverSmsFailed(RegistPresenter presenter, Throwable throwable) {
        presenter.onSmsFailed(throwable);
    }

    static void deliverRegisterFailed(RegistPresenter presenter, Throwable throwable) {
        presenter.onRegisterFailed(throwable);
    }
}
