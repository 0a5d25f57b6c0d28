/*
 * Web view client that keeps every navigation inside the activity's web view and hides the page
 * while it loads. onPageStarted makes the view invisible and shows the loading dialog kept in the
 * view's tag. onPageFinished and onReceivedError both make the view visible again and dismiss that
 * dialog, so a failed load does not leave the view hidden.
 */
package com.obvelix.garsalor.presentation.activities;

import android.graphics.Bitmap;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.obvelix.garsalor.presentation.widget.LoadingDialog;

class WebViewPageClient extends WebViewClient {
    final WebViewActivity activity;

    WebViewPageClient(WebViewActivity webViewActivity) {
        this.activity = webViewActivity;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        // Every link loads in the same web view, and returning true tells WebView the navigation
        // was handled here, so no URL is passed to another app.
        this.activity.webView.loadUrl(url);
        return true;
    }

    // The web view's tag may hold the loading dialog shown while a page loads.
    @Override
    public void onPageStarted(WebView webView, String url, Bitmap favicon) {
        this.activity.webView.setVisibility(View.INVISIBLE);
        Object tag = this.activity.webView.getTag();
        // The exact class match means a subclass of LoadingDialog in the tag is ignored. A tag of
        // any other type, or no tag, skips the dialog.
        if (tag != null && tag.getClass() == LoadingDialog.class) {
            ((LoadingDialog) tag).show();
        }
    }

    @Override
    public void onPageFinished(WebView webView, String url) {
        this.activity.webView.setVisibility(View.VISIBLE);
        Object tag = this.activity.webView.getTag();
        if (tag != null && tag.getClass() == LoadingDialog.class) {
            ((LoadingDialog) tag).dismiss();
        }
    }

    @Override
    public void onReceivedError(WebView webView, int errorCode, String description, String failingUrl) {
        // This repeats onPageFinished, so an error still shows the view and dismisses the dialog.
        this.activity.webView.setVisibility(View.VISIBLE);
        Object tag = this.activity.webView.getTag();
        if (tag != null && tag.getClass() == LoadingDialog.class) {
            ((LoadingDialog) tag).dismiss();
        }
    }
}
