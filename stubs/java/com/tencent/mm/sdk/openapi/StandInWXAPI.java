/*
 * Stand-in for the WeChat SDK (libammsdk). Billing stand-in: no WeChat is reached and nothing is
 * paid. A payment request is answered the way WeChat answers, by starting the app's
 * <package>.wxapi.WXPayEntryActivity with the answer in the Intent; the answer is always
 * ERR_COMM (-1, not paid). handleIntent hands an answer found in the Intent to the handler's
 * onResp.
 */
package com.tencent.mm.sdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

final class StandInWXAPI implements IWXAPI {

    private static final String KEY_COMMAND_TYPE = "_wxapi_command_type";

    private final Context context;

    private StandInWXAPI(Context context) {
        this.context = context;
    }

    static IWXAPI create(Context context) {
        return new StandInWXAPI(context);
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_COMM;
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        Intent intent = new Intent()
                .setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity")
                .putExtras(extras);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        Bundle extras = intent == null ? null : intent.getExtras();
        if (extras == null || extras.getInt(KEY_COMMAND_TYPE) != new PayResp().getType()) {
            return false;
        }
        PayResp resp = new PayResp();
        resp.fromBundle(extras);
        handler.onResp(resp);
        return true;
    }
}
