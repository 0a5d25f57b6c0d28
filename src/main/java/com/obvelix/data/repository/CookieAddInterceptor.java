/*
 * Attaches every stored cookie string to each outgoing request as its own Cookie header, reading
 * the set CookieSaveInterceptor writes under cookiesKey; LocalRepository must be initialized first
 * or the preference read fails.
 */
package com.obvelix.data.repository;

import java.io.IOException;
import java.util.HashSet;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CookieAddInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        HashSet<String> cookies = (HashSet<String>) LocalRepository.INSTANCE.sharedPreferences.getStringSet(CookieSaveInterceptor.cookiesKey, new HashSet<String>());

        for(String cookie:cookies){
            // Empty entries are skipped so no blank Cookie header is sent.
            if(!cookie.isEmpty())
                builder.addHeader("Cookie",cookie);
        }
        return chain.proceed(builder.build());
    }
}
