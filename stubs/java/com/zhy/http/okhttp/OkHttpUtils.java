/*
 * Replacement for zhy okhttputils (2.5 API, served by no registry), written from the app's calls:
 * OkHttpUtils.get().url(u).build().execute(callback) on okhttp3. The request runs on OkHttp's
 * dispatcher, the callback's results arrive on the Android main thread.
 */
package com.zhy.http.okhttp;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.builder.GetBuilder;

import okhttp3.OkHttpClient;

public final class OkHttpUtils {

    private static OkHttpClient client;

    private static Handler mainHandler;

    private OkHttpUtils() {
    }

    public static GetBuilder get() {
        return GetBuilder.create();
    }

    /** The one client every request goes through. */
    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = new OkHttpClient();
        }
        return client;
    }

    /** Runs the action on the main thread. */
    public static void runOnMain(Runnable action) {
        synchronized (OkHttpUtils.class) {
            if (mainHandler == null) {
                mainHandler = new Handler(Looper.getMainLooper());
            }
        }
        mainHandler.post(action);
    }
}
