/*
 * OkHttp string callback for the web view activity. A successful response body is rendered as HTML
 * in the activity's web view, and a failed request leaves the view as it was.
 */
package com.obvelix.garsalor.presentation.activities;

import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

class LoadHtmlCallback extends StringCallback {
    final WebViewActivity activity;

    LoadHtmlCallback(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public void onError(Call call, Exception exc) {
    }

    @Override
    public void onResponse(String html) {
        // A null base URL makes the page load as about:blank, so relative links and resources in
        // the HTML do not resolve against a server.
        this.activity.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }
}
