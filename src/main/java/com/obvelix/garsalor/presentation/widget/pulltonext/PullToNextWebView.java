package com.obvelix.garsalor.presentation.widget.pulltonext;

import android.content.Context;
import android.webkit.WebView;

/**
 * 上拉/下拉翻页中第二页的WebView: DragLayout pages back when it sits at its top
 * (canScrollVertically(-1) is false).
 */
public class PullToNextWebView extends WebView {

    public PullToNextWebView(Context context) {
        super(context);
    }
}
