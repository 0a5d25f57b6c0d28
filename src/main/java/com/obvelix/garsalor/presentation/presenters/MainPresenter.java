/*
 * Drives the main screen: it loads the main list, fetches the cart, logs a user in, and checks for
 * and downloads app updates. Each runs through a use case whose success and error callbacks are
 * small action classes that call back into this presenter. List and cart failures become dialogs
 * whose button repeats the same request, login errors are dropped, and update errors become a
 * toast. view, activity, progress and updateMd5 are package-visible because DownloadCallback reads
 * and writes them, and attachView must run before any request so that view and activity are set.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.widget.Toast;

import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.json.CartBean;
import com.obvelix.data.json.LoginBean;
import com.obvelix.data.json.UpdateBean;
import com.obvelix.data.json.post.GetCart;
import com.obvelix.data.json.post.Login;
import com.obvelix.data.json.post.Update;
import com.obvelix.data.repository.CookieSaveInterceptor;
import com.obvelix.data.repository.LocalRepository;
import com.obvelix.domain.account.LoginPost;
import com.obvelix.domain.address.UpdateUseCase;
import com.obvelix.domain.courier.MainPagerQuery;
import com.obvelix.domain.setting.CartUseCase;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.address.LoginContract;
import com.obvelix.garsalor.presentation.view.MainPagerView;
import com.obvelix.garsalor.util.ImageUrlUtil;
import com.obvelix.garsalor.util.SystemUtil;
import com.obvelix.garsalor.util2.NetErrorHelper;
import com.zhy.http.okhttp.OkHttpUtils;

import java.util.List;

import rx.functions.Action1;

public class MainPresenter implements LoginContract {
    MainPagerView view;
    FragmentActivity activity;
    private MainPagerQuery listUseCase;
    private CartUseCase cartUseCase;
    private LoginPost loginUseCase;
    private UpdateUseCase updateUseCase;
    /**
     * Last download percent drawn in the notification; DownloadCallback compares each new percent
     * against it.
     */
    int progress = 0;
    /**
     * Expected checksum of the offered update, set by handleUpdate before the download prompt and
     * checked by DownloadCallback when the file arrives.
     */
    String updateMd5;

    public MainPresenter(MainPagerQuery listUseCase, CartUseCase cartHomeRequest, LoginPost loginPost, UpdateUseCase updateUseCase) {
        this.listUseCase = listUseCase;
        this.cartUseCase = cartHomeRequest;
        this.loginUseCase = loginPost;
        this.updateUseCase = updateUseCase;
    }

    @Override
    public void logout() {
        view.hideLoading();
        // The list loads through listUseCase; results go to showCart and errors go to showError,
        // whose dialog calls this method again.
        listUseCase.execute(CartLoadAction.create(this), CartErrorAction.create(this));
    }

    void showCart(List modelsBeen) {
        view.onNetworkError();
        view.showPagerData(modelsBeen);
    }

    final void showError(Throwable e) {
        view.showDialog(
                NetErrorHelper.getErrorMessage(activity.getApplicationContext(), (Exception) e),
                CloseDialogClickListener.create(this)
        );
        view.onNetworkError();
    }

    void retryLoad(DialogInterface dialog, int which) {
        logout();
    }

    @Override
    public void loadCart(GetCart getCart, Action1<CartBean> action) {
        cartUseCase.setCartRequest(getCart)
                .execute(CartResponseAction.create(this, action), CartResponseErrorAction.create(this, getCart, action));
    }

    void handleCart(Action1 action, CartBean t) {
        // The numeric code is turned into a string to compare with the success code resource; any
        // other code shows the server message instead of calling the action.
        if ((t.getCode() + "").equals(activity.getApplicationContext().getString(R.string.code_suc))) {
            action.call(t);
        } else {
            view.showMessage(t.getMessage());
        }
    }

    final void retryCart(GetCart getCart, Action1 action, DialogInterface dialog, int which) {
        loadCart(getCart, action);
    }

    void handleCartError(GetCart getCart, Action1 action, Throwable e) {
        // The retry button keeps the same GetCart and action, so a click repeats this exact
        // request.
        view.showDialog(
                NetErrorHelper.getErrorMessage(activity.getApplicationContext(), (Exception) e),
                CartRetryClickListener.create(this, getCart, action)
        );
    }

    @Override
    public void login(String phone, String psw, Action1<LoginBean> action) {
        //重置cookie
        LocalRepository.INSTANCE.sharedPreferences.edit().putStringSet(CookieSaveInterceptor.cookiesKey, null).apply();
        // Errors of the login request go to IgnoreErrorAction and are dropped, so the caller's
        // action runs only after a success response.
        this.loginUseCase.setLogin(new Login(phone, psw))
                .execute(LoginResponseAction.create(this, psw, action), IgnoreErrorAction.create());

    }

    void handleLogin(String psw, Action1 action, LoginBean t) {
        // A response without a code, and any code other than the success code, leaves the action
        // uncalled.
        if (TextUtils.isEmpty(t.getCode())) {
            return;
        }
        if (t.getCode().equals(activity.getApplicationContext().getString(R.string.code_suc))) {
            ApiConfig.USE_TEST_SERVER = true;
            String birthDay = SystemUtil.formatDate(0, t.getModels().getBirth(), null);
            saveUserInfo(psw, t.getModels().getHead(), birthDay,
                    t.getModels().getSex() + "", t.getModels().getId() + "", t.getModels().getNickname());
            // The action runs only after the user data has been written to LocalRepository.
            action.call(t);
        }
    }

    /**
     * Has an empty body, so login errors routed here have no effect.
     */
    static void ignoreError(Throwable throwable) {

    }


    private void saveUserInfo(String psw, String headIcon, String birthDay, String sexual, String userId, String nickName) {
        LocalRepository.INSTANCE.setPsw(psw);
        LocalRepository.INSTANCE.setHeadIcon(headIcon);
        LocalRepository.INSTANCE.setBirthDay(birthDay);
        LocalRepository.INSTANCE.setSexual(sexual);
        LocalRepository.INSTANCE.setUserId(userId);
        LocalRepository.INSTANCE.setNickName(nickName);
    }


    @Override
    public void register(String channel, final String currentVersionCode) {
        // Asks the server for the current release for this platform and channel; the response goes
        // to handleUpdate and errors go to a toast.
        updateUseCase.setUpdate(new Update("android", channel, currentVersionCode))
                .execute(UpdateResponseAction.create(this, currentVersionCode, channel), UpdateErrorAction.create(this));

    }

    void handleUpdate(String currentVersionCode, String channel, UpdateBean t) {
        if (TextUtils.isEmpty(t.getCode())) {
            return;
        }
        if (t.getCode().equals(activity.getApplicationContext().getString(R.string.code_suc))) {
            // Debug builds use the fixed string 11 instead of the server's version.
            String version = ApiConfig.IS_DEBUG ? "11" : t.getModels().getAppVersions();
            String type = t.getModels().getSysType();
            String vropm = t.getModels().getSysVersions();
            String bandUpCode = t.getModels().getBrand() + "";
            String dMd5 = t.getModels().getMd5();
            // dSize holds the file path from getPath, which becomes the download path.
            String dSize = t.getModels().getPath();
            String dMsg = t.getModels().getExplain() + "";
            // Both sides are parsed as integers, so a non-numeric value throws
            // NumberFormatException; server 12 against current 10 offers the update, while 10
            // against 10 does not.
            if (Integer.parseInt(version) > Integer.parseInt(currentVersionCode)) {
                // The offer is limited to releases whose brand is all or equals this app's
                // channel.
                if (bandUpCode.equals("all") || bandUpCode.equals(channel)) {
                    updateMd5 = dMd5;
                    // The MD5 is stored first so DownloadCallback can check the file; the view
                    // then shows the explain text and answers through DownloadConfirmAction.
                    view.loadDataWithTag(DownloadConfirmAction.create(this, dSize), dMsg);
                }
            }
        }
    }

    void onDownloadConfirmed(final String path, Boolean goNow) {
        if (goNow) {
            downloadUpdate(path);
        }
    }

    final void showErrorToast(Throwable e) {
        Toast.makeText(activity.getApplicationContext(), NetErrorHelper.getErrorMessage(activity.getApplicationContext(), (Exception) e), Toast.LENGTH_SHORT).show();
    }


    void downloadUpdate(final String path) {
        // Takes the text after the word filename plus two more characters, so
        // files?filename=/app.apk gives app.apk; if the word is missing, indexOf gives -1 and the
        // name starts at index 9.
        final String destFileName = path.substring(path.indexOf("filename") + 10, path.length());
        //通知
        final NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification starts as ongoing; DownloadCallback later clears that and reuses the
        // builder for the progress, failure and install states.
        Notification.Builder builder = new Notification.Builder(activity.getApplicationContext())
                .setWhen(System.currentTimeMillis() + 1000)
                .setSmallIcon(R.drawable.app_logo)
                .setLargeIcon(BitmapFactory.decodeResource(activity.getApplicationContext().getResources(), R.drawable.app_logo))
                .setPriority(Notification.PRIORITY_MAX)
                .setContentTitle(activity.getApplicationContext().getString(R.string.software_name))
                .setTicker(activity.getApplicationContext().getString(R.string.downloading_jiuku))
                .setOngoing(true)
                .setAutoCancel(true);


        //下载
        OkHttpUtils.get().url(ImageUrlUtil.getImageUrl(path))
                .build()
                .execute(new DownloadCallback(this,
                        Environment.getExternalStorageDirectory().getAbsolutePath(),
                        destFileName,
                        builder,
                        notificationManager,
                        path
                ));

    }

    @Override
    public void attachView(MainPagerView mvpView) {
        view = mvpView;
        activity = view.getActivity();
        view.showLoading();
    }

    @Override
    public void detachView() {
        listUseCase.cancel();
        cartUseCase.cancel();
        loginUseCase.cancel();
        updateUseCase.cancel();
    }


}
