/*
 * Player trigger callback: each onTrigger the player fires becomes a call to the detail activity's
 * onFullscreenClick. Instances are built only through create.
 */
package com.obvelix.garsalor.presentation.activities;

import garsalor.myvideo.fullscreen.TriggerListener;

final class DetailPlayerCallback implements TriggerListener {
    private final Activity_detail activity;

    private DetailPlayerCallback(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    public static TriggerListener create(Activity_detail activity_detail) {
        return new DetailPlayerCallback(activity_detail);
    }

    @Override
    public void onTrigger() {
        this.activity.onFullscreenClick();
    }
}
