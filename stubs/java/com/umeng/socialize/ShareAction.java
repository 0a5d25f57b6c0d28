/*
 * Stand-in for the UMeng social SDK (6.0 API): shows no board and sends nothing. open() picks
 * the first platform of setDisplayList for the board listener, share() reports success to the
 * share listener; both answer on the main thread.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

public class ShareAction {

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private ShareBoardlistener boardListener;
    private SHARE_MEDIA platform;
    private UMShareListener shareListener;

    public ShareAction(Activity activity) {
    }

    public ShareAction setDisplayList(SHARE_MEDIA... platforms) {
        displayList = platforms;
        return this;
    }

    public ShareAction setShareboardclickCallback(ShareBoardlistener listener) {
        boardListener = listener;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        shareListener = listener;
        return this;
    }

    /**
     * withText, withTitle, withTargetUrl and withMedia drop their argument in this stub, whereas
     * UMeng's ShareAction keeps each as part of the content it shares.
     */
    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withTitle(String title) {
        return this;
    }

    public ShareAction withTargetUrl(String url) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public void open() {
        if (boardListener == null || displayList.length == 0) {
            return;
        }
        final SHARE_MEDIA picked = displayList[0];
        final ShareBoardlistener listener = boardListener;
        mainHandler.post(() -> listener.onclick(new SnsPlatform(), picked));
    }

    public void share() {
        if (shareListener == null) {
            return;
        }
        final UMShareListener listener = shareListener;
        final SHARE_MEDIA target = platform;
        mainHandler.post(() -> listener.onResult(target));
    }
}
