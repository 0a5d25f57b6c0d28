/*
 * Thin static facade over ApiClient.userApi. Each method passes its argument straight to one
 * endpoint and returns that Observable unchanged, with no scheduler, caching or error mapping, so
 * threading and subscription are left to the caller. Several names differ from the endpoint they
 * reach: findPassword goes to resetPassword, changeUserInfo to updateUser and checkMobileLegal to
 * checkUserByMobile.
 */
package com.obvelix.data.repository;

import com.obvelix.data.json.ChangeUserInfoBean;
import com.obvelix.data.json.FindPswBean;
import com.obvelix.data.json.IsMobileLegelBean;
import com.obvelix.data.json.LoginBean;
import com.obvelix.data.json.LogoutBean;
import com.obvelix.data.json.RegistBean;
import com.obvelix.data.json.Sms_bean;
import com.obvelix.data.json.ThirdLoginPreAuthBean;
import com.obvelix.data.json.ThirdLoginRelateBean;
import com.obvelix.data.json.UpLoadHeaderBean;
import com.obvelix.data.json.post.ChangeUserInfo;
import com.obvelix.data.json.post.FindPsW;
import com.obvelix.data.json.post.IsMobileLegal;
import com.obvelix.data.json.post.Login;
import com.obvelix.data.json.post.Regist;
import com.obvelix.data.json.post.ThirdLoginPreAuth;
import com.obvelix.data.json.post.ThirdLoginRelate;

import okhttp3.RequestBody;

import rx.Observable;

/**
 * Account requests: login, logout, registration, password, SMS code, third-party login and the
 * user's profile and head picture (UserApi).
 */
public final class AccountRepository {

    /**
     * Private, so the class is used only through its static methods.
     */
    private AccountRepository() {
    }

    public static Observable<LoginBean> login(Login login) {
        return ApiClient.userApi.login(login);
    }

    public static Observable<LogoutBean> logout() {
        return ApiClient.userApi.logout();
    }

    public static Observable<ChangeUserInfoBean> changeUserInfo(ChangeUserInfo changeUserInfo) {
        return ApiClient.userApi.updateUser(changeUserInfo);
    }

    public static Observable<FindPswBean> findPassword(FindPsW findPsW) {
        return ApiClient.userApi.resetPassword(findPsW);
    }

    public static Observable<IsMobileLegelBean> checkMobileLegal(IsMobileLegal isMobileLegal) {
        return ApiClient.userApi.checkUserByMobile(isMobileLegal);
    }

    public static Observable<RegistBean> regist(Regist regist) {
        return ApiClient.userApi.register(regist);
    }

    /**
     * The mobile goes as a bare string. A successful reply carries the verification code in its
     * message field, the value the registration screen later checks typed input against.
     */
    public static Observable<Sms_bean> sendSms(String mobile) {
        return ApiClient.userApi.sendSms(mobile);
    }

    public static Observable<ThirdLoginPreAuthBean> thirdLoginPreAuth(ThirdLoginPreAuth preAuth) {
        return ApiClient.userApi.thirdLoginPreAuth(preAuth);
    }

    public static Observable<ThirdLoginRelateBean> thirdLoginRelate(ThirdLoginRelate relate) {
        return ApiClient.userApi.thirdLoginRelate(relate);
    }

    /**
     * The caller builds the request body. On success, UpLoadHeaderBean.models holds the stored
     * relative path of the picture.
     */
    public static Observable<UpLoadHeaderBean> uploadHeader(RequestBody body) {
        return ApiClient.userApi.uploadHeader(body);
    }
}
