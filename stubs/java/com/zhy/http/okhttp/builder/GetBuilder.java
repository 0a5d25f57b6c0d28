/*
 * Replacement for zhy okhttputils (2.5 API): the GET request builder, url(...) then build().
 */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

public final class GetBuilder {

    private String url;

    private GetBuilder() {
    }

    public static GetBuilder create() {
        return new GetBuilder();
    }

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        return RequestCall.create(url);
    }
}
