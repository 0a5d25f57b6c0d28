package com.obvelix.garsalor.presentation.activities;

import android.view.View;

/**
 * Sends every click on its view to the web view activity's back handler.
 */
final class WebViewClickListener implements View.OnClickListener {
    private final WebViewActivity activity;

    private WebViewClickListener(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    public static View.OnClickListener create(WebViewActivity webViewActivity) {
        return new WebViewClickListener(webViewActivity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackClick(view);
    }
}
