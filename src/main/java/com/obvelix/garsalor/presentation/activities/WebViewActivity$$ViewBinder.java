/*
 * Binds WebViewActivity's WebView and bottom button to the activity_web_view layout by resource
 * ID, and unbind clears both fields. A missing ID or a view of the wrong type makes binding fail.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.obvelix.garsalor.R;

public class WebViewActivity$$ViewBinder<T extends WebViewActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.wv, "field 'webView'");
    target.webView = finder.castView(view, R.id.wv, "field 'webView'");
    view = finder.findRequiredView(source, R.id.btn_base_bottom, "field 'btnBaseBottom'");
    target.btnBaseBottom = finder.castView(view, R.id.btn_base_bottom, "field 'btnBaseBottom'");
  }

  @Override public void unbind(T target) {
    target.webView = null;
    target.btnBaseBottom = null;
  }
}
