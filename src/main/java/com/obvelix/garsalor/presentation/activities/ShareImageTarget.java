/*
 * Glide target that receives a mall's image as bytes and drives sharing from there. When the bytes
 * arrive, onResourceReady calls the detail activity's onNetworkError and then opens a share board
 * limited to WEIXIN, WEIXIN_CIRCLE, SINA, QQ and QZONE. It registers a ShareBoardListener that
 * calls back into shareMall once an entry is picked. shareMall builds and sends the share, and
 * ShareResultListener handles the outcome.
 */
package com.obvelix.garsalor.presentation.activities;

import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.obvelix.data.json.ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareImageTarget extends SimpleTarget<byte[]> {
    final Activity_detail activity;
    final VideosMallsInfoEntity mallEntity;

    ShareImageTarget(Activity_detail activity_detail, VideosMallsInfoEntity videosMallsInfoEntity) {
        this.activity = activity_detail;
        this.mallEntity = videosMallsInfoEntity;
    }

    @Override
    public void onResourceReady(byte[] bArr, GlideAnimation<? super byte[]> glideAnimation) {
        this.activity.onNetworkError();
        new ShareAction(this.activity).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE).setShareboardclickCallback(ShareBoardListener.create(this, this.mallEntity, bArr)).open();
    }

    final void shareMall(VideosMallsInfoEntity videosMallsInfoEntity, byte[] bArr, com.umeng.socialize.shareboard.SnsPlatform platform, SHARE_MEDIA share_media) {
        // The text comes from the description, the title from the mall name, the target link from
        // the mall id placed in a fixed shop page path, and the image from the loaded bytes. The
        // platform is chosen by share_media.
        new ShareAction(this.activity).withText(videosMallsInfoEntity.getDescription()).setPlatform(share_media).withTitle(videosMallsInfoEntity.getVideosMallsName()).withTargetUrl("http://www.mall.example/shop/mHtml/index/id/" + videosMallsInfoEntity.getVideosMallsId() + ".html").withMedia(new com.umeng.socialize.media.UMImage(this.activity, bArr)).setCallback(new ShareResultListener(this, videosMallsInfoEntity)).share();
    }
}
