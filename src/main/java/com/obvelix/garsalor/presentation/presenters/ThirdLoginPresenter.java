/*
 * Drives login for a page, either by mobile and password or through Sina, WeChat or QQ via the
 * UMeng share SDK. attachView must run first, because it sets the view and activity that the other
 * methods use. init, refresh and release each start OAuth on one platform. ShareAuthListener then
 * calls preAuth, which either saves an already bound account or, through PlatformInfoListener,
 * collects the profile so the user can register or bind. Every successful path ends in
 * saveUserAndFinish, and detachView cancels the three use cases.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.ThirdLoginRelateBean;
import com.obvelix.data.json.post.Login;
import com.obvelix.data.json.post.ThirdLoginPreAuth;
import com.obvelix.data.json.post.ThirdLoginRelate;
import com.obvelix.data.repository.CookieSaveInterceptor;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.account.LoginPost;
import com.obvelix.domain.account.ThirdLoginPreAuthPost;
import com.obvelix.domain.account.ThirdLoginRelatePost;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.activities.account.RegistActivity;
import com.obvelix.garsalor.presentation.address.PageContract;
import com.obvelix.garsalor.presentation.view.ConfirmView;
import com.obvelix.garsalor.util.SystemUtil;
import com.obvelix.garsalor.util2.NetErrorHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

public class ThirdLoginPresenter implements PageContract {

    ConfirmView view;
    Activity activity;
    private LoginPost loginUseCase;
    ThirdLoginRelatePost relateUseCase;
    private ThirdLoginPreAuthPost preAuthUseCase;
    /**
     * Created lazily by whichever platform method runs first; handleResult and fetchPlatformInfo
     * use it without a null check, so one of those methods must have run before them.
     */
    private UMShareAPI shareApi = null;
    /**
     * Platform of the latest OAuth request; fetchPlatformInfo asks this platform for the profile,
     * rather than using the lower-case name string.
     */
    private SHARE_MEDIA platform = null;
    /**
     * Enum name of the platform that completed OAuth, set by ShareAuthListener.
     */
    String platformName = "";
    private UMAuthListener authListener = new ShareAuthListener(this);
    /**
     * Profile values written by PlatformInfoListener and later sent with the bind request in
     * handleResult; they stay empty strings if no profile was fetched.
     */
    String nickName = "";
    String headIcon = "";

    /**
     * The second use case binds a third-party account to a user; the third checks whether a
     * platform account is already bound.
     */
    public ThirdLoginPresenter(LoginPost loadUseCase, ThirdLoginRelatePost loadUseCase2, ThirdLoginPreAuthPost loadUseCase3){
        this.loginUseCase = loadUseCase;
        this.preAuthUseCase = loadUseCase3;
        this.relateUseCase = loadUseCase2;
    }

    @Override
    public void openPage(final String mobile, final String psw) {
        view.hideLoading();

        LocalRepository localRepository = LocalRepository.INSTANCE;
        // Removes the cookie set saved under the interceptor's key before the login request is
        // sent.
        localRepository.sharedPreferences.edit().putStringSet(CookieSaveInterceptor.cookiesKey, null).apply();

        loginUseCase.setLogin(new Login(mobile, psw)).execute(loginBean -> {
            view.onNetworkError();


            // A response counts as success only when its code equals the code_suc string resource;
            // an empty or different code shows the server message and stops before anything is
            // saved.
            if (TextUtils.isEmpty(loginBean.getCode()) || !loginBean.getCode().equals(activity.getString(R.string.code_suc))) {
                view.showMessage(loginBean.getMessage());
                view.onNetworkError();
                return;
            }

            String headIcon = loginBean.getModels().getHead();
            String birthday = SystemUtil.formatDate(0, loginBean.getModels().getBirth(), null);
            String sex = loginBean.getModels().getSex() + "";
            String userID = loginBean.getModels().getId() + "";
            String nickName = loginBean.getModels().getNickname();

            saveUserAndFinish(mobile, psw, headIcon, birthday, sex, userID, nickName);

        }, e -> {
            view.showMessage(NetErrorHelper.getErrorMessage(activity, (Exception) e));
            view.onNetworkError();
        });
    }

    @Override
    public void init() {
        // The lazy creation is repeated in init, refresh and release so that any of them can be
        // called first.
        if (shareApi == null) {
            shareApi = UMShareAPI.get(activity);
        }
        // Remembered so that a later profile fetch in fetchPlatformInfo asks the same platform.
        platform = SHARE_MEDIA.SINA;
        shareApi.doOauthVerify(activity, platform, authListener);
    }

    @Override
    public void refresh() {
        if (shareApi == null) {
            shareApi = UMShareAPI.get(activity);
        }
        platform = SHARE_MEDIA.WEIXIN;
        shareApi.doOauthVerify(activity, platform, authListener);
    }

    @Override
    public void release() {
        if (shareApi == null) {
            shareApi = UMShareAPI.get(activity);
        }
        platform = SHARE_MEDIA.QQ;
        shareApi.doOauthVerify(activity, platform, authListener);
    }

    void preAuth(final String platform, final String openId, final String uid) {
        preAuthUseCase.setPreAuth(new ThirdLoginPreAuth(platform, openId, uid)).execute(bean -> {
            // Account not yet bound: ask the platform for the user's profile
            if (TextUtils.isEmpty(bean.getCode()) || !bean.getCode().equals(activity.getResources().getString(R.string.code_suc))) {
                fetchPlatformInfo(platform, uid, openId);
                return;
            }
            // The account is already bound, so the server's record is saved with an empty
            // password, since the user entered none.
            String mobile = bean.getModels().getMobile();
            String birthday = SystemUtil.formatDate(0, bean.getModels().getBirth(), null);
            String userId = bean.getModels().getId() + "";
            String headIcon = bean.getModels().getHead();
            String nickName = bean.getModels().getNickname();
            String sex = bean.getModels().getSex() + "";
            saveUserAndFinish(mobile, "", headIcon, birthday, sex, userId, nickName);

        }, e -> view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) e), null));
    }

    @Override
    public void handleResult(int requestCode, int resultCode, Intent data) {
        // Only a successful return from RegistActivity is handled here; every other result,
        // including a cancelled registration, is passed to the share SDK.
        if (requestCode == RegistActivity.requestCode && resultCode == Activity.RESULT_OK) {
            // Back from registration: bind the third-party account to the new one
            Bundle extras = data.getExtras();
            // Extras written by the registration screen; psw is carried through to onRelateResult
            // so it gets saved locally.
            final String mobile = extras.getString("mobile");
            final String psw = extras.getString("psw");
            final String platform = extras.getString("loginType");
            String openId = extras.getString("openid");
            String uid = extras.getString("uid");
            relateUseCase.setRelate(new ThirdLoginRelate(platform, openId, uid, mobile, psw, nickName, headIcon)).execute(
                    bean -> onRelateResult(bean, psw),
                    e -> view.showDialog(NetErrorHelper.getErrorMessage(activity, (Exception) e), null));
        } else {
            shareApi.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void fetchPlatformInfo(final String platform, final String uid, final String openId) {

        // The lower-case platform string only travels on to the listener; the SDK call itself uses
        // the SHARE_MEDIA field.
        shareApi.getPlatformInfo(activity, this.platform, new PlatformInfoListener(this, platform, uid, openId));
    }

    void onRelateResult(ThirdLoginRelateBean loginBean, String psw) {
        // Same success rule as login: an empty code or one that differs from code_suc shows the
        // server message in a dialog and saves nothing.
        if (TextUtils.isEmpty(loginBean.getCode()) || !loginBean.getCode().equals(activity.getResources().getString(R.string.code_suc))) {
            view.showDialog(loginBean.getMessage(), null);
            return;
        }

        String birthday = SystemUtil.formatDate(0, loginBean.getModels().getBirth(), null);
        String headIcon = loginBean.getModels().getHead();
        String userId = loginBean.getModels().getId() + "";
        String mobile = loginBean.getModels().getMobile();
        String nickName = loginBean.getModels().getNickname();
        String sex = loginBean.getModels().getSex() + "";

        saveUserAndFinish(mobile, psw, headIcon, birthday, sex, userId, nickName);
    }

    @Override
    public void attachView(ConfirmView confirmView) {
        this.view = confirmView;
        activity = view.getActivity();
        view.showLoading();
    }

    @Override
    public void detachView() {
        // Cancels the pending requests of all three use cases; the view and activity references
        // stay set.
        loginUseCase.cancel();
        relateUseCase.cancel();
        preAuthUseCase.cancel();
    }

    /**
     * Writes every user field to LocalRepository and reports the sign-in to UMeng analytics under
     * the user id. It then sets ApiConfig.USE_TEST_SERVER and finishes the activity, which ends
     * the login page.
     */
    private void saveUserAndFinish(String mobile, String psw, String head, String birth, String sex, String id, String nickname) {
        LocalRepository.INSTANCE.setMobile(mobile);
        LocalRepository.INSTANCE.setPsw(psw);
        LocalRepository.INSTANCE.setHeadIcon(head);
        LocalRepository.INSTANCE.setBirthDay(birth);
        LocalRepository.INSTANCE.setSexual(sex);
        LocalRepository.INSTANCE.setUserId(id);
        LocalRepository.INSTANCE.setNickName(nickname);
        com.umeng.analytics.MobclickAgent.onProfileSignIn(id);
        ApiConfig.USE_TEST_SERVER = true;
        activity.finish();
    }

}
