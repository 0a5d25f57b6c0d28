/*
 * Shows a page for a URL passed in the Intent. createIntent stores the URL under "url", and
 * onCreate reads it back. onCreate then configures the WebView and attaches a LoadingDialog as its
 * tag and a WebViewPageClient. The page's HTML is fetched with OkHttpUtils into LoadHtmlCallback
 * rather than through the WebView's own loadUrl. The bottom button closes the screen.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.widget.LoadingDialog;
import com.zhy.http.okhttp.OkHttpUtils;

/**
 * description: 显示Url界面
 */
public class WebViewActivity extends Activity_base {

  @Bind(R.id.wv) WebView webView;
  protected String url;
  protected String title;
  @Bind(R.id.btn_base_bottom) AppCompatButton btnBaseBottom;

  public static Intent createIntent(Context context, String url) {
    Intent intent = new Intent();
    intent.setClass(context, WebViewActivity.class);
    intent.putExtra("url", url);
    return intent;
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    setContentView(R.layout.activity_web_view);
    ButterKnife.bind(this);
    btnBaseBottom.setText(getString(R.string.agree_and_goon));
    // The button, labelled agree_and_goon, only finishes the activity.
    btnBaseBottom.setOnClickListener(this::onBackClick);

    // Null if the Intent has no "url" extra, and that null is passed on to loadUrl.
    url = getIntent().getStringExtra("url");

    webView.getSettings().setJavaScriptEnabled(true);
    webView.getSettings().setDefaultTextEncodingName("utf-8");
    // The later call is the one that stays in effect, so the page runs with JavaScript disabled.
    webView.getSettings().setJavaScriptEnabled(false);
    webView.getSettings().setSupportZoom(false);
    webView.getSettings().setBuiltInZoomControls(false);
    webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
    webView.getSettings().setDefaultFontSize(16);

    //Loadingdialog inside
    LoadingDialog dialog = new LoadingDialog(this);
    // The dialog is carried as the WebView's tag rather than a field, so code holding only the
    // WebView can reach it.
    webView.setTag(dialog);
    webView.setWebViewClient(new WebViewPageClient(this));

    loadUrl(url);
  }

  void onBackClick(View view) {
    finish();
  }

  private void loadUrl(String url) {
    OkHttpUtils.get()
        .url(url).build().execute(new LoadHtmlCallback(this));
  }

  @Override protected boolean shouldSubscribe() {
    return false;
  }

  @Override protected void onBusEvent(Object event) {

  }
}
