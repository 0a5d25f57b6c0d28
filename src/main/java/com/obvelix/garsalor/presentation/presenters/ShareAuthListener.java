/*
 * Receives the result of the OAuth step started by ThirdLoginPresenter. It records the platform's
 * enum name on the presenter and passes the platform's ids to preAuth. Errors become a dialog, and
 * a cancel does nothing.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.garsalor.util2.NetErrorHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class ShareAuthListener implements UMAuthListener {
    final ThirdLoginPresenter outer;

    ShareAuthListener(ThirdLoginPresenter owner) {
        this.outer = owner;
    }

    @Override
            public void onComplete(SHARE_MEDIA share_media, int i, final Map<String, String> map) {
                outer.platformName = share_media.name();
                // Sina reports a uid, the other platforms an openid
                final String openId = share_media == SHARE_MEDIA.SINA ? "" : map.get("openid");
                final String uid = share_media == SHARE_MEDIA.SINA ? map.get("uid") : "";
                // The platform name is sent in lower case, so SINA becomes "sina"; exactly one of
                // openId and uid is the empty string.
                outer.preAuth(outer.platformName.toLowerCase(), openId, uid);
            }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
        outer.view.showDialog(NetErrorHelper.getErrorMessage(outer.activity, (Exception) throwable), null);
            }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
            }
}
