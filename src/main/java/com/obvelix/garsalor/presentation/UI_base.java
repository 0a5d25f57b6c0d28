/*
 * Singleton enum of stateless UI helpers: click debouncing, Snackbar and dialog display, Palette
 * color extraction, window and status bar styling, simple view animations and screen metrics. Each
 * method acts directly on the Activity, View or Window it is given. Status bar handling branches
 * on API level. On 19–20 the status bar is made translucent and tinted through StatusBarHelper. On
 * 21 and above the window either goes translucent or takes a solid color. setAppBarDragging pairs
 * with AppBarDragCallback to install a fresh AppBarLayout.Behavior.
 */
package com.obvelix.garsalor.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.graphics.Palette;
import android.support.v7.widget.Toolbar;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.TranslateAnimation;

import com.obvelix.garsalor.presentation.widget.StatusBarHelper;
import com.obvelix.garsalor.util.Logger;

public enum UI_base {
    INSTANCE;

    /**
     * Disables the view and re-enables it 500 ms later through the view's message queue, so
     * repeated taps in that window are ignored.
     */
    public void noFastClick(View view) {
        view.setEnabled(false);
        view.postDelayed(() -> view.setEnabled(true), 500);
    }

    /**
     * The 关闭 action has an empty listener; tapping it still dismisses the Snackbar, because
     * Snackbar dismisses itself on an action click.
     */
    public void showSnack(View view, String msg, int duration) {
        Snackbar.make(view, msg, duration)
                .setAction("关闭", (v) -> {
                })
                .show();
    }

    public void showSnack(View view, String msg, String action, View.OnClickListener listener, int duration) {
        Snackbar.make(view, msg, duration)
                .setAction(action, listener)
                .show();
    }

    /**
     * Builds and shows the dialog at once, so context must be able to host a window, typically an
     * Activity.
     */
    public void showDialog(String title, String message, Context context) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .create()
                .show();
    }

    /**
     * Palette generation runs asynchronously and the listener gets the swatches later, so colors
     * are not ready when this returns.
     */
    public void paletteColor(Bitmap bitmap, Palette.PaletteAsyncListener listener) {
        new Palette.Builder(bitmap).generate(listener);
    }

    /**
     * 设置为竖屏、不息屏、透明状态栏
     */
    public void setBaseStyle(Activity activity, int defaultColor, boolean hasColors) {
        // 不锁定屏幕
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // 设定竖屏
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // 透明状态栏
        if (Build.VERSION.SDK_INT >= 19  && Build.VERSION.SDK_INT < 21) {
            // API 19–20: makes the status bar translucent, then enables StatusBarHelper's status
            // and navigation bar tints in defaultColor.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            StatusBarHelper sbh = new StatusBarHelper(activity);
            sbh.setNavigationBarTintEnabled(true);
            sbh.setStatusBarTintEnabled(true);
            sbh.setTintColor(defaultColor);
        } else if (Build.VERSION.SDK_INT >= 21) {
            // 5.0 透明状态栏
            if (hasColors) {
                // With hasColors the bar stays translucent so the content colors show through, and
                // defaultColor is not used.
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            } else {
                // Otherwise the bar gets the solid defaultColor. Below API 19 neither branch runs,
                // and only keep-screen-on and the portrait lock apply.
                activity.getWindow().setStatusBarColor(defaultColor);
            }
        }
    }

    /**
     * 隐藏状态栏等markBar 和　NavigationBar 功能待开发
     */
    public void hideSystemUI(Activity activity, boolean full) {
        // On API 21 and above, flags go on the decor view; setSystemUiVisibility replaces the
        // whole flag set, so flags set there earlier are dropped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (full) {
                // 隐藏
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
            } else {
                // 恢复
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        } else {
            // Older APIs use window flags instead, and the restore path clears both flags that the
            // hide path adds.
            if (full) {
                activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                        | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
            } else {
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
        }
    }


    /**
     * 设置是框架layout 覆盖状态栏 满屏显示
     */
    public void setStatusBarOverLay(Activity activity, boolean overLay) {
        // LAYOUT_NO_LIMITS with LAYOUT_IN_SCREEN lets content extend under the status bar; the
        // else path clears only LAYOUT_NO_LIMITS.
        if (overLay) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                    | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        } else {
            // recovery
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        }
    }

    /**
     * 设置 Toolbar
     */
    public void initView(Toolbar toolbar, AppCompatActivity activity) {
        // getSupportActionBar returns the toolbar only after setSupportActionBar, so this order is
        // required.
        activity.setSupportActionBar(toolbar);
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * 透明度渐变动画
     */
    public void fadeAni(View view, float toAlpha) {
        // Fades from fully opaque to toAlpha over 500 ms; fillAfter is not set, so the view
        // returns to full opacity when the animation ends.
        AlphaAnimation alphaAnimation = new AlphaAnimation(1f, toAlpha);
        alphaAnimation.setFillBefore(true);
        alphaAnimation.setDuration(500);
        view.startAnimation(alphaAnimation);
    }

    /**
     * 简单的抖动动画
     */
    public void shakeAni(View view) {
        TranslateAnimation shakeAnimation;
        // Offsets run from 5 px left to 5 px right of the view's position; a repeat count of 1
        // plays the motion twice, 1000 ms in total.
        shakeAnimation = new TranslateAnimation(-5, 5, 0, 0);
        shakeAnimation.setFillBefore(true);
        shakeAnimation.setRepeatCount(1);
        shakeAnimation.setDuration(500);
        view.startAnimation(shakeAnimation);
    }
    /**
     * 获取状态栏的高度
     */
    public int getStatusBarHeight(Activity activity) {
        int result = 0;
        // Looks up the system dimen by name; if it is not found the id is 0 and the method returns
        // 0.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0)
            result = activity.getResources().getDimensionPixelSize(resourceId);
        return result;
    }

    /**
     * 获取屏幕方向
     */
    public int getScreenOrientation(Activity context) {
        // Combines the rotation with the current width and height to infer the device's natural
        // orientation, then maps the rotation to an ActivityInfo orientation constant.
        int rotation = context.getWindowManager().getDefaultDisplay().getRotation();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        int orientation;
        // if the device's natural orientation is portrait:
        if ((rotation == Surface.ROTATION_0
                || rotation == Surface.ROTATION_180) && height > width ||
                (rotation == Surface.ROTATION_90
                        || rotation == Surface.ROTATION_270) && width > height) {
            // Natural-portrait device: for example, rotation 90 with width greater than height
            // gives LANDSCAPE.
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                default:
                    Logger.error("oriention", "Unknown screen orientation. Defaulting to " +
                            "portrait.");
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
            }
        } else {
            // Natural-landscape device: rotation 0 means landscape and rotation 90 means portrait.
            // A square display also lands here, because neither inequality holds.
            switch (rotation) {
                case Surface.ROTATION_0:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
                case Surface.ROTATION_90:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                    break;
                case Surface.ROTATION_180:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                    break;
                case Surface.ROTATION_270:
                    orientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                    break;
                default:

                    Logger.error("oriention", "Unknown screen orientation. Defaulting to " +
                            "landscape.");
                    orientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                    break;
            }
        }
        return orientation;
    }

    /**
     * 设置 AppBarLayout 是否可拖拽
     */
    public void setAppBarDragging(boolean isCanDrag, AppBarLayout appBarLayout) {
        // The cast requires the AppBarLayout to be a direct child of a CoordinatorLayout. The new
        // Behavior replaces any behavior set in layout, and its callback fixes whether dragging is
        // allowed.
        CoordinatorLayout.LayoutParams layoutParams =
                (CoordinatorLayout.LayoutParams) appBarLayout.getLayoutParams();
        AppBarLayout.Behavior behavior = new AppBarLayout.Behavior();
        behavior.setDragCallback(new AppBarDragCallback(isCanDrag));
        layoutParams.setBehavior(behavior);
    }
}
