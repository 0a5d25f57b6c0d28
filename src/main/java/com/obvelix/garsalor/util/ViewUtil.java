/*
 * Gathers stateless UI helpers: converting between dp and px, reading screen size, status bar
 * height and view positions, configuring RecyclerViews, coloring part of a TextView, copying to
 * the clipboard, showing and hiding the soft keyboard, validating phone numbers and names,
 * attaching GroupingTextWatcher to an EditText and sizing dialog windows. Each method works on the
 * objects passed in and reaches platform services through the given Context or Activity. On older
 * platforms getRealScreenHeight builds on getScreenHeight and getStatusBarHeight.
 */
package com.obvelix.garsalor.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

/**
 *            任务描述：界面控件相关的工具类
 */
public class ViewUtil {

    /**
     * dp转px
     *
     * @param context
     * @param dipValue
     * @return
     */
    public static int dipToPx(Context context, float dipValue) {
        if (context == null)
            return 0;

        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to nearest: 3 dp at density 1.5 is
        // 4.5 + 0.5 = 5 px.
        return (int) (scale * dipValue + 0.5f);
    }

    /**
     * px转dp
     *
     * @param context
     * @param pxValue
     * @return
     */
    public static int pxToDip(Context context, float pxValue) {
        if (context == null) {
            return 0;
        }

        float scale = context.getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 5 px at density 1.5 is 3.33 + 0.5, truncated to 3 dp.
        return (int) (pxValue / scale + 0.5f);
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Activity context) {
        WindowManager wm = context.getWindowManager();
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.widthPixels;
    }

    /**
     * 获取屏幕的宽度
     */
    public static int getScreenWidth(Context context) {
        WindowManager windowManager = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        Display localDisplay = windowManager.getDefaultDisplay();
        localDisplay.getMetrics(localDisplayMetrics);
        return localDisplayMetrics.widthPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Context context) {
        WindowManager windowManager = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        Display localDisplay = windowManager.getDefaultDisplay();
        localDisplay.getMetrics(localDisplayMetrics);
        return localDisplayMetrics.heightPixels;
    }

    /**
     * 获取屏幕的高度
     */
    public static int getScreenHeight(Activity activity) {
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        return localDisplayMetrics.heightPixels;
    }

    /**
     * 获取状态栏高度
     *
     * @param activity
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        Rect frame = new Rect();
        activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        // The top edge of the visible frame is where the status bar ends, so this is its height
        // once the window is laid out.
        return frame.top;
    }

    /**
     * 获得view的相对于app window的坐标
     *
     * @param view
     * @return
     */
    public static int[] getLocationInWindow(View view) {
        int[] position = new int[2];
        view.getLocationInWindow(position);
        return position;
    }

    /**
     * 获得view的相对于屏幕的坐标
     *
     * @param view
     * @return
     */
    public static int[] getLocationOnScreen(View view) {
        int[] position = new int[2];
        view.getLocationOnScreen(position);
        return position;
    }

    /**
     * 配置回收列表
     *
     * @param recycleView
     * @param layoutManager
     * @param adapter
     * @param itemDecoration
     */
    public static void setupRecyclerView(RecyclerView recycleView, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter, RecyclerView.ItemDecoration itemDecoration) {
        // Tells the RecyclerView that adapter content changes do not change its own size, so it
        // can skip a full relayout for them.
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(layoutManager);
        recycleView.addItemDecoration(itemDecoration);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        // swapAdapter with false keeps the current item views instead of removing and recycling
        // them at once, unlike setAdapter in the three-argument overload.
        recycleView.swapAdapter(adapter, false);
    }

    /**
     * 配置回收列表
     *
     * @param recycleView
     * @param layoutManager
     * @param adapter
     * @param itemAnimator
     */
    public static void setupRecyclerView(RecyclerView recycleView, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter, RecyclerView.ItemAnimator itemAnimator) {
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setItemAnimator(itemAnimator);
        recycleView.swapAdapter(adapter, false);
    }

    /**
     * 配置回收列表
     *
     * @param recycleView
     * @param layoutManager
     * @param adapter
     */
    public static void setupRecyclerView(RecyclerView recycleView, RecyclerView.LayoutManager layoutManager, RecyclerView.Adapter adapter) {
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(layoutManager);
        recycleView.setItemAnimator(new DefaultItemAnimator());
        recycleView.setAdapter(adapter);
    }

    /**
     * 配置回收列表
     *
     * @param recycleView
     * @param layoutManager
     */
    public static void setupRecyclerView(RecyclerView recycleView, RecyclerView.LayoutManager layoutManager) {
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(layoutManager);
        // No adapter is set here; items appear only once the caller attaches one.
        recycleView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 获得真实的屏幕高度
     *
     * @return
     */
    public static int getRealScreenHeight(Activity activity) {
        int px = 0;
        DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // getRealMetrics includes system decorations such as the navigation bar; before API 17
            // the height is estimated from getScreenHeight plus getStatusBarHeight.
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
            px = metrics.heightPixels;
        } else {
            px = getScreenHeight(activity) + getStatusBarHeight(activity);
        }
        return px;
    }

    /**
     * 设置部分文字的颜色
     *
     * @param tv       :需要设置的TextView
     * @param color    :需要设置的颜色
     * @param text     :需要设置的文字内容
     * @param startNum :设置位置：开始-结束的位置值
     * @param endNum   :设置位置：开始-结束的位置值
     */
    public static void setColorSpan(TextView tv, int color, String text, int startNum, int endNum) {
        SpannableString spannable = new SpannableString(text);
        // startNum is inclusive and endNum exclusive, and both must lie within the text or setSpan
        // throws; e.g. start 2 and end 4 on "ab12cd" colors "12".
        spannable.setSpan(new ForegroundColorSpan(color), startNum, endNum, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spannable);
    }

    /**
     * 将字符串复制到剪贴板
     *
     * @param context
     * @param text
     */
    @SuppressWarnings("deprecation")
    public static void copyToClipboard(Context context, String text) {
        // The if without braces governs the whole version branch, so a null context does nothing;
        // before Honeycomb the older text ClipboardManager is used, after it a plain-text ClipData
        // labelled "honey".
        if (context != null)
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.HONEYCOMB) {
                android.text.ClipboardManager clipboardManager = (android.text.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setText(text);
            } else {
                android.content.ClipboardManager clipboardManager = (android.content.ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("honey", text);
                clipboardManager.setPrimaryClip(clip);
            }
    }

    /**
     * 显示软键盘
     *
     * @param context
     * @param edittext
     */
    public static void showSoftInput2(Context context, View edittext) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (edittext != null) {
            // SHOW_FORCED keeps the keyboard open until it is hidden explicitly; a null view does
            // nothing.
            imm.showSoftInput(edittext, InputMethodManager.SHOW_FORCED);
        }
    }

    /**
     * 隐藏软键盘
     *
     * @param context
     * @param edittext
     */
    public static void hideSoftInput(Context context, View edittext) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides only when the view is attached to a window, then passes the application window
        // token.
        if (edittext != null && edittext.getWindowToken() != null) {
            imm.hideSoftInputFromWindow(edittext.getApplicationWindowToken(), 0);
        }
    }

    /**
     * 自动获取焦点并弹出软键盘
     *
     * @param view
     */
    public static void requestFocusAndShowInput(View view) {
        // The keyboard is requested only if the view actually took focus; SHOW_IMPLICIT lets the
        // system decline.
        if (view.requestFocus()) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 验证手机号码
     *
     * @param phoneNumber
     * @return
     */
    public static boolean isMobileNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber))
            return false;
        // matches requires the whole string to fit: exactly 11 digits, starting with 1 and then 3,
        // 5, 7 or 8; spaces or a country prefix fail.
        String reg1 = "[1][3578]\\d{9}";

        return phoneNumber.matches(reg1);
    }

    /**
     * 验证姓名
     *
     * @param name
     * @return
     */
    public static boolean isValidName(String name) {
        if (TextUtils.isEmpty(name))
            return false;
        // Allows 2 to 20 characters from the common CJK ideograph range, ASCII letters, digits and
        // underscore; spaces and punctuation fail.
        String reg = "[\\u4e00-\\u9fa5_a-zA-Z0-9_]{2,20}";
        return name.matches(reg);
    }

    /**
     * 为EditText文本框添加间隔格式的监听器
     *
     * @param groupSize
     * @param editText
     */
    public static void addGroupingTextWatcher(EditText editText, int groupSize) {
        // Each call adds another watcher, and each watcher keeps its own buffer and cursor state
        // for this EditText.
        editText.addTextChangedListener(new GroupingTextWatcher(groupSize, editText));
    }

    /**
     * 设置Dialog属性
     *
     * @param exitDialog    :需要设置的dialog
     * @param y             :设置垂直偏移量
     * @param scale         :获取对应的屏幕宽度进行缩放
     * @param gravityCenter :控件对齐方式
     */
    public static void setWindowAttributes(Dialog exitDialog, int y, double scale, int gravityCenter) {
        try {
            Window window = exitDialog.getWindow();
            Display display = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = gravityCenter;
            attributes.y = y;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Width is a fraction of the display width, e.g. 1080 px at scale 0.8 gives 864;
            // height wraps content and y offsets the window from its gravity position.
            attributes.width = (int) (display.getWidth() * scale);
            window.setAttributes(attributes);
        } catch (Exception e) {
            // Any failure, such as a dialog without a window, is logged instead of thrown.
            Logger.error("setWinAttributes", "" + e);
        }
    }
}
