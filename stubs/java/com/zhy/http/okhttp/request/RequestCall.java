/*
 * Replacement for zhy okhttputils (2.5 API): a built GET request; execute(callback) sends it
 * asynchronously. The callback parses the response on OkHttp's thread; onResponse and onError
 * are delivered on the main thread. A response outside 2xx is an error.
 */
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestCall {

    private final String url;

    private RequestCall(String url) {
        this.url = url;
    }

    public static RequestCall create(String url) {
        return new RequestCall(url);
    }

    public <T> void execute(final Callback<T> callback) {
        final Call call;
        try {
            call = OkHttpUtils.getOkHttpClient().newCall(new Request.Builder().url(url).get().build());
        } catch (final IllegalArgumentException e) {
            // A malformed url is reported like any other failure.
            OkHttpUtils.runOnMain(() -> callback.onError(null, e));
            return;
        }
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call failedCall, IOException e) {
                deliverError(callback, failedCall, e);
            }

            @Override
            public void onResponse(Call okCall, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        deliverError(callback, okCall, new IOException("request failed, response code: " + response.code()));
                        return;
                    }
                    final T result = callback.parseNetworkResponse(response);
                    OkHttpUtils.runOnMain(() -> callback.onResponse(result));
                } catch (Exception e) {
                    deliverError(callback, okCall, e);
                } finally {
                    response.body().close();
                }
            }
        });
    }

    private static void deliverError(final Callback<?> callback, final Call call, final Exception e) {
        OkHttpUtils.runOnMain(() -> callback.onError(call, e));
    }
}
