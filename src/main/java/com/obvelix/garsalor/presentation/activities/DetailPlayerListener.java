/*
 * Passes each player info event straight to the detail activity's onPlayStateChanged, including
 * the IMediaPlayer and its integer info code. The activity decides what each code means.
 */
package com.obvelix.garsalor.presentation.activities;

import garsalor.myvideo.fullscreen.InfoListener;

import tv.danmaku.ijk.media.player.IMediaPlayer;

final class DetailPlayerListener implements InfoListener {
    private final Activity_detail activity;

    private DetailPlayerListener(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    public static InfoListener create(Activity_detail activity_detail) {
        return new DetailPlayerListener(activity_detail);
    }

    @Override
    public void onInfo(IMediaPlayer iMediaPlayer, int i) {
        this.activity.onPlayStateChanged(iMediaPlayer, i);
    }
}
