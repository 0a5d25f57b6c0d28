/*
 * Handles the profile fetched from a social platform when the third-party account is not yet
 * bound. onComplete reads the nickname and avatar and stores them on the owning
 * ThirdLoginPresenter. It then asks the presenter's view for a confirmation with two callbacks:
 * one opens registration, the other binds the platform account to an existing mobile and password.
 * Bind results go to ThirdLoginPresenter.onRelateResult, and failures become an error dialog.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.ThirdLoginRelateBean;
import com.obvelix.data.json.post.ThirdLoginRelate;
import com.obvelix.garsalor.presentation.activities.account.RegistActivity;
import com.obvelix.garsalor.util2.NetErrorHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

class PlatformInfoListener implements UMAuthListener {
    final ThirdLoginPresenter outer;
    final String platformId;
    final String uid;
    final String openId;

    PlatformInfoListener(ThirdLoginPresenter owner, String platform, String uid, String openId) {
        this.outer = owner;
        this.platformId = platform;
        this.uid = uid;
        this.openId = openId;
    }

    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        String nn;
        String hi;
        // WeChat uses different map keys for name and avatar than the other platforms; a key
        // missing from the map yields null.
        if (share_media == SHARE_MEDIA.WEIXIN) {
            nn = map.get("nickname");
            hi = map.get("headimgurl");
        } else {
            nn = map.get("screen_name");
            hi = map.get("profile_image_url");
        }
        // Kept on the presenter so handleResult can send them with the bind request after
        // registration.
        outer.nickName = nn;
        outer.headIcon = hi;
        outer.view.showConfirm(this.platformId, hi, nn,
                regist -> onRegistCheck(platformId, uid, openId, regist),
                (mobile, psw) -> relate(platformId, openId, uid, mobile, psw));
            }

    final void onRegistCheck(String platform, String uid, String openId, Boolean regist) {
        // Only a false flag opens registration; a true flag does nothing here, and a null Boolean
        // would throw on unboxing.
        if (!regist) {
            RegistActivity.start(outer.activity, platform, uid, openId);
        }
            }

    final void relate(String platform, String openId, String uid, String mobile, String psw) {
        // Nickname and avatar go out as empty strings here, unlike the bind in handleResult; the
        // password is passed on so onRelateResult can save it.
        outer.relateUseCase.setRelate(new ThirdLoginRelate(platform, openId, uid, mobile, psw, "", "")).execute(
                o -> {
                    ThirdLoginRelateBean loginBean = (ThirdLoginRelateBean) o;
                    PlatformInfoListener.this.onRelateBean(psw, loginBean);
                },
                throwable -> onPlatformError((Throwable)(Object)throwable));
            }

    final void onRelateBean(String v, ThirdLoginRelateBean loginBean) {
        outer.onRelateResult(loginBean, v);
            }

    final void onPlatformError(Throwable e) {
        outer.view.showDialog(NetErrorHelper.getErrorMessage(outer.activity, (Exception) e), null);
            }

    @Override
            public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                outer.view.showDialog(NetErrorHelper.getErrorMessage(outer.activity, (Exception) throwable), null);
            }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {
            }
}
