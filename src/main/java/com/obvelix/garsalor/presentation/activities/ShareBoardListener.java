/*
 * Share-board callback that ShareImageTarget creates once a mall image has loaded as bytes. When
 * the user picks an entry on the board, it carries the captured mall entity and image bytes back
 * into the target's shareMall, together with the picked platform and its SHARE_MEDIA value. This
 * lets the actual share run with data gathered before the board opened.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.ShareBoardlistener;

final class ShareBoardListener implements ShareBoardlistener {
    private final ShareImageTarget target;
    private final VideosMallsInfoEntity mallEntity;
    /**
     * The array is stored as given, not copied, and the same array goes to every share started
     * from this board.
     */
    private final byte[] imageBytes;

    private ShareBoardListener(ShareImageTarget shareImageTarget, VideosMallsInfoEntity videosMallsInfoEntity, byte[] bArr) {
        this.target = shareImageTarget;
        this.mallEntity = videosMallsInfoEntity;
        this.imageBytes = bArr;
    }

    public static ShareBoardlistener create(ShareImageTarget shareImageTarget, VideosMallsInfoEntity videosMallsInfoEntity, byte[] bArr) {
        return new ShareBoardListener(shareImageTarget, videosMallsInfoEntity, bArr);
    }

    @Override
    public void onclick(com.umeng.socialize.shareboard.SnsPlatform platform, SHARE_MEDIA share_media) {
        this.target.shareMall(this.mallEntity, this.imageBytes, platform, share_media);
    }
}
