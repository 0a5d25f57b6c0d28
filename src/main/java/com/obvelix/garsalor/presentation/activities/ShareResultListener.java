/*
 * Handles the outcome of a mall share, reaching the activity through the given ShareImageTarget.
 * On success it calls the presenter's clearCollects with the mall id, adds one to the share count
 * shown in tvShareNum, and shows a short snackbar anchored on ivLike. On error it shows a dialog
 * with NetErrorHelper's message. A cancelled share changes nothing.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.design.widget.Snackbar;
import com.obvelix.data.json.ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity;
import com.obvelix.garsalor.R;
import com.obvelix.garsalor.presentation.UI_base;
import com.obvelix.garsalor.util2.NetErrorHelper;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

class ShareResultListener implements UMShareListener {
    final ShareImageTarget target;
    final VideosMallsInfoEntity mallEntity;

    ShareResultListener(ShareImageTarget shareImageTarget, VideosMallsInfoEntity videosMallsInfoEntity) {
        this.target = shareImageTarget;
        this.mallEntity = videosMallsInfoEntity;
    }

    @Override
    public void onResult(SHARE_MEDIA share_media) {
        this.target.activity.presenter.clearCollects(this.mallEntity.getVideosMallsId());
        // The count text must parse as an int: "12" becomes "13". Empty or non-numeric text throws
        // NumberFormatException, and the snackbar below is then not shown.
        this.target.activity.tvShareNum.setText("" + (Integer.parseInt(this.target.activity.tvShareNum.getText().toString()) + 1));
        UI_base.INSTANCE.showSnack(this.target.activity.ivLike, this.target.activity.getString(R.string.share_suc), Snackbar.LENGTH_SHORT);
    }

    @Override
    public void onError(SHARE_MEDIA share_media, Throwable th) {
        this.target.activity.showDialog(NetErrorHelper.getErrorMessage(this.target.activity, (Exception) th), null);
    }

    @Override
    public void onCancel(SHARE_MEDIA share_media) {
    }
}
