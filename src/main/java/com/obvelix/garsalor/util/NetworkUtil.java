/*
 * Answers connectivity questions from the ConnectivityManager's NetworkInfo: whether any network
 * is connected or connecting, whether Wi-Fi is connected, whether the active network is a mobile
 * one of certain subtypes, and a short name for the active network. Each method queries the system
 * service afresh and keeps no state.
 */
package com.obvelix.garsalor.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * 网络相关工具类
 *
 */
public class NetworkUtil {

    /**
     * 检测网络是否可用
     *
     * @param context
     * @return
     */
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
        // A network that is still connecting counts as available; a null result means there is no
        // active network.
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    /**
     * 检测Wifi状态
     *
     * @param context
     * @return
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivity != null) {
            NetworkInfo networkInfo = connectivity.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            return networkInfo != null && networkInfo.isConnected();
        }
        return false;
    }

    /**
     * 检测3G是否连接
     *
     * @param context
     * @return
     */
    public static boolean isMobileConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // An active network that is not available ends the check early; with no active network the
        // else branch runs and returns false, since networkInfo is null there.
        if (connectivity.getActiveNetworkInfo() != null && !connectivity.getActiveNetworkInfo().isAvailable()) {
            return false;
        } else {
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            boolean bool = false;
            // Accepts a mobile network whose subtype is UMTS, or any subtype constant at or above
            // EVDO_0 except 1xRTT, and then also requires it to be connected.
            if (networkInfo != null && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE
                    && (networkInfo.getSubtype() == TelephonyManager.NETWORK_TYPE_UMTS
                    || (networkInfo.getSubtype() >= TelephonyManager.NETWORK_TYPE_EVDO_0 && networkInfo.getSubtype() != TelephonyManager.NETWORK_TYPE_1xRTT))) {
                bool = networkInfo.isConnected();
            }
            return bool;
        }
    }

    /**
     * 检测网络类型
     *
     * @param context
     * @return
     */
    public static String getNetworkType(Context context) {
        String netType = "Unknown";
        String extraInfo;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();
            // Any exception keeps the value reached so far: no active network throws here and
            // leaves "Unknown", while a null extra info throws after this assignment and leaves
            // the type name, for example "mobile".
            netType = networkInfo.getTypeName().toLowerCase();
            // Wi-Fi keeps the name "wifi"; any other network reports its extra info string,
            // lower-cased.
            if (netType.equals("wifi")) {
            } else {
                extraInfo = networkInfo.getExtraInfo().toLowerCase();
                netType = extraInfo;
            }

            if(netType == null || netType.equals(""))
                netType = "Unknown";
        } catch(Exception e) {
        }
        return netType;
    }
}
