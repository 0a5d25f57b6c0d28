/*
 * The constructor adds two hidden, full-width views to the window's decor view. One is pinned to
 * the top at the system status bar height, and the other to the bottom at the navigation bar
 * height. The two setters only toggle visibility, and setTintColor paints both views with one
 * colour.
 */
package com.obvelix.garsalor.presentation.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 状态栏/导航栏着色 (API 19-20, translucent bars): a coloured view is put behind each bar in the
 * window's decor view.
 */
public class StatusBarHelper {

    private final View statusBarView;
    private final View navigationBarView;

    public StatusBarHelper(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        statusBarView = addBarView(activity, decor, barHeight(activity.getResources(), "status_bar_height"), Gravity.TOP);
        navigationBarView = addBarView(activity, decor, barHeight(activity.getResources(), "navigation_bar_height"), Gravity.BOTTOM);
    }

    private static View addBarView(Activity activity, ViewGroup decor, int height, int gravity) {
        View view = new View(activity);
        // The gravity takes effect because the decor view lays out its children as a FrameLayout;
        // the height is the pixel size from barHeight.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        params.gravity = gravity;
        view.setLayoutParams(params);
        view.setVisibility(View.GONE);
        decor.addView(view);
        return view;
    }

    private static int barHeight(Resources res, String name) {
        // getIdentifier returns 0 when the system has no such dimen, so the bar view gets height 0
        // and shows nothing even when enabled.
        int id = res.getIdentifier(name, "dimen", "android");
        return id > 0 ? res.getDimensionPixelSize(id) : 0;
    }

    public void setStatusBarTintEnabled(boolean enabled) {
        statusBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setNavigationBarTintEnabled(boolean enabled) {
        navigationBarView.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    public void setTintColor(int color) {
        statusBarView.setBackgroundColor(color);
        navigationBarView.setBackgroundColor(color);
    }
}
