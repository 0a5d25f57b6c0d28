/*
 * Click listener that captures one mall entity at creation. On each click it passes that entity
 * and the clicked view to the detail activity's onShareClick, so every mall shown needs its own
 * instance.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import com.obvelix.data.json.ShopProductInfoBean.ModelsEntity.VideosMallsInfoEntity;

final class DetailVideoClickListener implements View.OnClickListener {
    private final Activity_detail activity;
    /**
     * Held by reference, so any later changes to the entity are what the click hands over.
     */
    private final VideosMallsInfoEntity mallEntity;

    private DetailVideoClickListener(Activity_detail activity_detail, VideosMallsInfoEntity videosMallsInfoEntity) {
        this.activity = activity_detail;
        this.mallEntity = videosMallsInfoEntity;
    }

    public static View.OnClickListener create(Activity_detail activity_detail, VideosMallsInfoEntity videosMallsInfoEntity) {
        return new DetailVideoClickListener(activity_detail, videosMallsInfoEntity);
    }

    @Override
    public void onClick(View view) {
        this.activity.onShareClick(this.mallEntity, view);
    }
}
