/*
 * Turns gesture callbacks into brightness, volume and seek changes for a video player.
 * onGestureStart records three starting values: the window brightness, the music stream volume and
 * the playback position. The brightness and volume callbacks then add their offsets to those
 * values, and seek steps move the stored position. onGestureEnd passes the position it has built
 * up to the controller, with a seeking flag that tells whether any seek step happened. Single taps
 * toggle the controls, while double taps and the end of a pinch toggle full screen.
 */
package garsalor.myvideo.fullscreen;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.view.WindowManager;
import android.widget.MediaController;

import garsalor.myvideo.controller.VideoController;
import garsalor.myvideo.mediainfo.GestureDetectorHelper.GestureCallback;

/**
 * 响应手势回调，调节亮度、音量和播放进度
 */
public class PlayerGestureController implements GestureCallback {
    private Activity activity;
    private VideoController controls;
    private AudioManager audioManager;
    private MediaController.MediaPlayerControl playerControl;

    /**
     * Becomes true once any seek step happens in the current gesture, and is reset after
     * onGestureEnd reports it.
     */
    private boolean seeking;
    private int startVolume;
    private int position;
    /**
     * Brightness captured at gesture start, kept at 0.01 or above, and used as the base that swipe
     * offsets are added to.
     */
    private float brightness = 0.1f;
    private int maxVolume;

    public PlayerGestureController(VideoController controller, MediaController.MediaPlayerControl playerControl,
                                   Activity activity) {
        this.controls = controller;
        this.playerControl = playerControl;
        this.activity = activity;
        audioManager = (AudioManager) activity.getSystemService(Context.AUDIO_SERVICE);
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    @Override
    public void onGestureStart() {
        if (!controls.isShowing()) {
            controls.show();
        }
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();
        brightness = attributes.screenBrightness;
        startVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        position = playerControl.getCurrentPosition();

        // A non-positive screenBrightness, such as the window's default of no override, gives no
        // usable level, so the base falls back to half brightness.
        if (brightness <= 0.00f) {
            brightness = 0.50f;
        }
        if (brightness < 0.01f) {
            brightness = 0.01f;
        }


        if (startVolume < 0)
            startVolume = 0;
    }

    @Override
    public void onGestureEnd() {
        controls.onSeekRequested(seeking, position);
        seeking = false;
    }

    @Override
    public void onBrightnessChange(float percent) {
        WindowManager.LayoutParams attributes = activity.getWindow().getAttributes();

        // Example: a base of 0.5 and an upward swipe giving 0.3 yields 0.8, shown as "80/100". The
        // result is clamped into the range 0.01 to 1.
        attributes.screenBrightness = brightness + percent;
        if (attributes.screenBrightness > 1.0f) {
            attributes.screenBrightness = 1.0f;
        } else if (attributes.screenBrightness < 0.01f) {
            attributes.screenBrightness = 0.01f;
        }
        activity.getWindow().setAttributes(attributes);

        controls.showBrightnessInfo((int) (attributes.screenBrightness * 100) + "/100");
    }

    @Override
    public void onVolumeChange(float percent) {
        // Percent is the fraction of screen height swiped. With maxVolume 15 and percent 0.2 this
        // adds 3 steps, so a start volume of 5 becomes 8, and the result is then clamped to
        // 0..maxVolume.
        int index = (int) (maxVolume * percent);
        index += startVolume;
        if (index > maxVolume)
            index = maxVolume;
        else if (index < 0)
            index = 0;

        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, index, 0); // 变更声音

        controls.showVolumeInfo(index + "/" + maxVolume);

    }

    @Override
    public void onSeek(float v) {
        seeking = true;
        // Only the sign of v is used. Each scroll event moves the position one second forward or
        // back, and the position is clamped to 0..duration.
        if (v > 0) {
            position += 1000;
            if (position >= playerControl.getDuration()) {
                position = playerControl.getDuration();
            }
        } else {
            position -= 1000;
            if (position <= 0) {
                position = 0;
            }

        }

        int duration = playerControl.getDuration();
        // Progress is in parts per thousand: position 30000 of duration 120000 gives 250. The long
        // multiplication avoids int overflow, and a zero duration gives 0.
        int percent = duration > 0 ? (int) ((position * 1000L) / duration) : 0;

        controls.setProgress(percent, position);
    }

    @Override
    public void onSingleTap() {
        controls.toggleVisibility();
    }

    @Override
    public void onLongPress2() {
    }

    @Override
    public void onDoubleTap2() {
        controls.onFullScreenToggle();
    }

    @Override
    public void onScaleChange(float percent, int type) {
        // Type 2 is the pinch-end event, so a finished pinch toggles full screen.
        if (type == 2) {
            controls.onFullScreenToggle();
        }
    }
}
