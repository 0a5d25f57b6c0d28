package com.obvelix.garsalor.util;

import android.util.Log;

import com.obvelix.data.config.ApiConfig;

/**
 * 日志: errors are always logged, debug lines only while ApiConfig.IS_DEBUG is on.
 */
public final class Logger {

    private Logger() {
    }

    public static void error(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void debug(String tag, String msg) {
        if (ApiConfig.IS_DEBUG) {
            Log.d(tag, msg);
        }
    }
}
