/*
 * Stand-in for the UMeng social SDK (6.0 API): opens no platform. Authorisation and the profile
 * request complete on the main thread with an identity made from the platform's name p (lower
 * case): uid "p_uid", openid "p_openid", nickname and screen_name "p_user", headimgurl and
 * profile_image_url empty.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class UMShareAPI {

    private static final int ACTION_AUTHORIZE = 0;
    private static final int ACTION_GET_PROFILE = 2;

    private static UMShareAPI instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void doOauthVerify(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, ACTION_AUTHORIZE, listener);
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        complete(platform, ACTION_GET_PROFILE, listener);
    }

    /** Nothing is pending: the stand-in starts no platform screen. */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    private void complete(final SHARE_MEDIA platform, final int action, final UMAuthListener listener) {
        final Map<String, String> identity = identity(platform);
        mainHandler.post(() -> listener.onComplete(platform, action, identity));
    }

    private static Map<String, String> identity(SHARE_MEDIA platform) {
        String name = platform.name().toLowerCase(Locale.US);
        Map<String, String> identity = new HashMap<>();
        identity.put("uid", name + "_uid");
        identity.put("openid", name + "_openid");
        identity.put("nickname", name + "_user");
        identity.put("screen_name", name + "_user");
        identity.put("headimgurl", "");
        identity.put("profile_image_url", "");
        return identity;
    }
}
