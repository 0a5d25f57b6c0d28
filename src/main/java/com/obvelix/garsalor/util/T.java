/*
 * Shows a short toast centered on the screen; the single enum constant is the shared instance
 * every caller goes through.
 */
package com.obvelix.garsalor.util;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast工具
 */
public enum T {
    INSTANCE;

    /**
     * 屏幕中间显示的短Toast
     */
    public void shortMiddle(Context context, String msg) {
        Toast toast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
