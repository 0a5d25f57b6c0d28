/*
 * Stand-in for the UMeng social SDK (6.0 API): takes the platforms' keys; the stand-in reaches no
 * platform, so it keeps nothing.
 */
package com.umeng.socialize;

public final class PlatformConfig {

    private PlatformConfig() {
    }

    public static void setWeixin(String appId, String appSecret) {
    }

    public static void setSinaWeibo(String appKey, String appSecret) {
    }

    public static void setQQZone(String appId, String appKey) {
    }
}
