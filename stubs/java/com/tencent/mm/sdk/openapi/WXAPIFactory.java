/*
 * Stand-in for the WeChat SDK (libammsdk): makes the app's handle on WeChat (StandInWXAPI).
 */
package com.tencent.mm.sdk.openapi;

import android.content.Context;

public final class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return StandInWXAPI.create(context);
    }
}
