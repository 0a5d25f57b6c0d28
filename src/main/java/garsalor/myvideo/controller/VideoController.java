package garsalor.myvideo.controller;

import garsalor.myvideo.fullscreen.TriggerListener;
import garsalor.myvideo.mediainfo.AutoHideSupport;

/**
 * Controls for a video player: play/pause, a progress slider, full screen
 * toggling and volume, brightness and seek info.
 */
public interface VideoController extends AutoHideSupport {
    /**
     * message types
     */
    int MSG_HIDE = 1;
    /**
     * MSG_PROGRESS refreshes slider and times, rescheduling itself while playing.
     */
    int MSG_PROGRESS = 2;
    int MSG_FADE = 3;

    /**
     * default duration to hide the controller.
     */
    int DEFAULT_SHOW_TIMEOUT = 3000;

    void onStart();

    void onStop();

    void onPause();

    void onResume();

    void onPrepared();

    void onCompletion();

    /**
     * progress is on the slider's 0 to 1000 scale; position is in milliseconds.
     */
    void setProgress(int progress, int position);

    void showVolumeInfo(String vol);

    void showBrightnessInfo(String valueString);

    void toggleVisibility();

    void showIfHidden();

    void onVisibilityChanged(boolean visible);

    void onLockChanged(boolean locked);

    void onFullScreenToggle();

    /**
     * Seeks only when the flag is true; position is milliseconds.
     */
    void onSeekRequested(boolean finished, int progress);

    void setFullScreenListener(TriggerListener listener);
}
