/*
 * Replacement for zhy okhttputils (2.5 API): the request callback. parseNetworkResponse runs on
 * OkHttp's thread; inProgress, onError and onResponse are called on the main thread.
 */
package com.zhy.http.okhttp.callback;

import okhttp3.Call;
import okhttp3.Response;

public abstract class Callback<T> {

    /** Download progress: progress from 0 to 1 of total bytes. */
    public void inProgress(float progress, long total) {
    }

    public abstract T parseNetworkResponse(Response response) throws Exception;

    public abstract void onError(Call call, Exception e);

    public abstract void onResponse(T response);
}
