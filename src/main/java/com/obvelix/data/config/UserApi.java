/*
 * Declares the user account endpoints as a Retrofit interface. They cover login and logout,
 * registration, mobile checks and SMS codes, password reset, third-party login, profile update and
 * head photo upload. Every method except downloadDefaultPhoto returns an rx Observable; that one
 * returns a Call, which the caller must execute or enqueue.
 */
package com.obvelix.data.config;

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
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import rx.Observable;

public interface UserApi {
    /**
     * Carries no request body.
     */
    @POST("garsalor/rest/user/userLoginOut")
    rx.Observable<LogoutBean> logout();

    /**
     * The parameter is named username but carries the whole ChangeUserInfo body.
     */
    @PUT("garsalor/rest/user/updateUser")
    rx.Observable<ChangeUserInfoBean> updateUser(@Body ChangeUserInfo username);

    @PUT("garsalor/rest/user/modifyPasswordByMobile")
    rx.Observable<FindPswBean> resetPassword(@Body FindPsW resetPsw);


    @POST("garsalor/rest/user/findUserByX")
    rx.Observable<IsMobileLegelBean> checkUserByMobile(@Body IsMobileLegal isMobile);



    @POST("garsalor/rest/user/loginUser")
    rx.Observable<LoginBean> login(@Body Login login);

    @POST("garsalor/rest/user/createUser")
    rx.Observable<RegistBean> register(@Body Regist regist);

    @POST("garsalor/rest/userOtherInfo/loginUserOtherInfo")
    rx.Observable<ThirdLoginPreAuthBean> thirdLoginPreAuth(@Body ThirdLoginPreAuth preAuth);

    @POST("garsalor/rest/userOtherInfo/relationUserOtherInfo")
    rx.Observable<ThirdLoginRelateBean> thirdLoginRelate(@Body ThirdLoginRelate relate);

    //发送验证码接口
    @GET("garsalor/rest/user/sendSms/mobile/{mobile_num}")
    rx.Observable<Sms_bean> sendSms(@Path("mobile_num") String mobileNum);


    /**
     * The prebuilt okhttp RequestBody is sent as-is, bypassing the converter, so the caller sets
     * its content type.
     */
    @POST("garsalor/rest/user/uploadUserHead")
    Observable<UpLoadHeaderBean> uploadHeader(@Body RequestBody body);

    /**
     * Returns the raw ResponseBody for the caller to read. The relative path resolves against the
     * base URL of whichever Retrofit instance creates this interface.
     */
    @GET("p/20140331/20140331145147-990641001.jpg")
    Call<ResponseBody> downloadDefaultPhoto();
}
