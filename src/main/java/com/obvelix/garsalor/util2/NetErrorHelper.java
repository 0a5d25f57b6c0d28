/*
 * Maps a network exception to a localized user message. Connection failures and unknown hosts
 * share the network-error string, a socket timeout gets its own string, and anything else,
 * including null, falls back to the unknown-error string.
 */
package com.obvelix.garsalor.util2;

import android.content.Context;

import com.obvelix.garsalor.R;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public class NetErrorHelper {

    private NetErrorHelper() {
    }

    public static String getErrorMessage(Context context, Exception e) {
        String msg = context.getString(R.string.error_unknown);
        if (e instanceof ConnectException) {
            msg = context.getString(R.string.net_error);
        } else if (e instanceof UnknownHostException) {
            msg = context.getString(R.string.net_error);
        } else if (e instanceof SocketTimeoutException) {
            msg = context.getString(R.string.net_time_out);
        }
        return msg;
    }

}
