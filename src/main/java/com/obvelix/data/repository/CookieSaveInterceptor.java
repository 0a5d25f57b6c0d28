/*
 * Captures cookies from responses: after the request completes, the Set-Cookie headers replace the
 * whole stored cookie set in LocalRepository's preferences, which CookieAddInterceptor reads for
 * later requests.
 */
package com.obvelix.data.repository;

import android.text.TextUtils;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Response;

public class CookieSaveInterceptor implements Interceptor {
    public static String cookiesKey = "cookies";
    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String cookieNow = response.header("Set-Cookie");
        // A response without Set-Cookie leaves the stored set untouched, so earlier cookies keep
        // being sent; one that has them discards all earlier entries instead of merging.
        if(!TextUtils.isEmpty(cookieNow)){
            HashSet<String> cookies = new HashSet<>();

            for(String cookie:response.headers("Set-Cookie"))
                cookies.add(cookie);

            LocalRepository.INSTANCE.sharedPreferences.edit().putStringSet(cookiesKey,cookies).apply();
        }
        return response;
    }
}
