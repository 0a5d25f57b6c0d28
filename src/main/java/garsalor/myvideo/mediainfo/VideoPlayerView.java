/*
 * Wraps one media player behind the platform MediaPlayerControl interface so a controller can
 * drive it, and keeps a full-size SurfaceView whose surface goes to the player when it exists.
 * setVideoPath() opens a new player and prepares it asynchronously; the player's callbacks move
 * currentState, and each change reaches the play state listener through setState(). start(),
 * pause() and seekTo() act at once only in a playback state, otherwise they record targetState or
 * seekWhenPrepared, which onPrepared() replays. A VideoController also gets start, pause,
 * prepared, completion and stop events and drives the touch gestures.
 */
package garsalor.myvideo.mediainfo;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;
import android.widget.MediaController;

import java.io.IOException;

import garsalor.myvideo.controller.VideoController;
import garsalor.myvideo.fullscreen.InfoListener;
import garsalor.myvideo.fullscreen.PlayerGestureController;
import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.StandInMediaPlayer;

/**
 * 视频播放窗口：播放一个地址的视频，带控制器和手势（音量、亮度、进度、全屏）。
 * <p>
 * Every change of state goes to the play state listener: -1 error, 0 idle, 1 preparing,
 * 2 prepared, 3 playing, 4 paused, 5 completed. start() before the player is prepared plays as
 * soon as it is.
 */
public class VideoPlayerView extends FrameLayout implements MediaController.MediaPlayerControl {
    private static final int STATE_ERROR = -1;
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_PLAYBACK_COMPLETED = 5;

    private String path;
    private IMediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private int currentState = STATE_IDLE;
    /** The state start()/pause() asked for, reached once the player is prepared. */
    private int targetState = STATE_IDLE;
    /**
     * A seek asked for before the player is ready, replayed in onPrepared(); 0 means none, so a
     * seek to the very start is never deferred.
     */
    private int seekWhenPrepared;
    /**
     * Last value from the player's buffering callback, reset to 0 for each new player.
     */
    private int bufferPercentage;

    private AutoHideSupport mediaController;
    private GestureDetectorHelper gestureHelper;
    private InfoListener playStateListener;

    public VideoPlayerView(Context context) {
        this(context, null);
    }

    public VideoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        SurfaceView surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(PlayerSurfaceCallback.create(this));
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setFocusable(true);
        setFocusableInTouchMode(true);
    }

    public void setPlayStateListener(InfoListener listener) {
        this.playStateListener = listener;
    }

    /**
     * Attaches the controller over this view. A VideoController also gets the gestures: tap
     * toggles it, vertical drags set brightness (left third) and volume (right third),
     * horizontal drags seek, double tap and pinch toggle full screen.
     */
    public void setMediaController(AutoHideSupport controller, Activity activity) {
        // The old controller is hidden so it does not stay over the view after being replaced.
        if (mediaController != null) {
            mediaController.hide();
        }
        mediaController = controller;
        // Cleared first so a controller of another kind falls back to tap handling in
        // onTouchEvent.
        gestureHelper = null;
        if (controller instanceof VideoController) {
            gestureHelper = new GestureDetectorHelper(getContext());
            gestureHelper.setGestureListener(
                    new PlayerGestureController((VideoController) controller, this, activity), true);
        }
        if (controller != null) {
            controller.setMediaPlayer(this);
            controller.setAnchorView(this);
            // Enabled only when a player is ready; openVideo() disables and onPrepared() enables
            // it later.
            controller.setEnabled(isInPlaybackState());
        }
    }

    public void setVideoPath(String path) {
        this.path = path;
        // A pending seek belongs to the previous path and is dropped.
        seekWhenPrepared = 0;
        openVideo();
    }

    private void openVideo() {
        if (path == null) {
            return;
        }
        // The target state stays: start() may already have been called for this path.
        release(false);
        bufferPercentage = 0;
        IMediaPlayer mp = new StandInMediaPlayer();
        mediaPlayer = mp;
        // Listeners go on before preparing so onPrepared and onError can follow the asynchronous
        // prepare.
        mp.setOnPreparedListener(this::onPrepared);
        mp.setOnCompletionListener(this::onCompletion);
        mp.setOnErrorListener(this::onError);
        mp.setOnBufferingUpdateListener(this::onBufferingUpdate);
        try {
            mp.setDataSource(path);
        } catch (IOException e) {
            // A bad source is reported as an IO error, which leaves the state at ERROR and skips
            // preparing.
            onError(mp, IMediaPlayer.MEDIA_ERROR_IO, 0);
            return;
        }
        // surfaceHolder is null if the surface does not exist yet; bindSurface attaches it to this
        // player once created.
        mp.setDisplay(surfaceHolder);
        mp.prepareAsync();
        setState(STATE_PREPARING);
        if (mediaController != null) {
            mediaController.setEnabled(false);
        }
    }

    private void onPrepared(IMediaPlayer mp) {
        // PREPARED is set first so isInPlaybackState() is true for the seekTo() and start() below.
        setState(STATE_PREPARED);
        if (mediaController != null) {
            mediaController.setEnabled(true);
        }
        if (mediaController instanceof VideoController) {
            ((VideoController) mediaController).onPrepared();
        }
        if (seekWhenPrepared != 0) {
            seekTo(seekWhenPrepared);
        }
        // Example: setVideoPath() then start() while PREPARING sets only targetState to PLAYING,
        // so playback begins here.
        if (targetState == STATE_PLAYING) {
            start();
        }
    }

    private void onCompletion(IMediaPlayer mp) {
        // targetState becomes COMPLETED too, so reopening the same path through openVideo() does
        // not start playing on its own.
        targetState = STATE_PLAYBACK_COMPLETED;
        setState(STATE_PLAYBACK_COMPLETED);
        if (mediaController != null) {
            mediaController.hide();
        }
        if (mediaController instanceof VideoController) {
            ((VideoController) mediaController).onCompletion();
        }
    }

    private boolean onError(IMediaPlayer mp, int what, int extra) {
        // Returning true marks the error as handled by this view.
        targetState = STATE_ERROR;
        setState(STATE_ERROR);
        if (mediaController != null) {
            mediaController.hide();
        }
        return true;
    }

    private void onBufferingUpdate(IMediaPlayer mp, int percent) {
        bufferPercentage = percent;
    }

    private void setState(int state) {
        // Repeated states are not reported again; during stop and release the listener still gets
        // the old player, because mediaPlayer is nulled only afterwards.
        if (currentState != state) {
            currentState = state;
            if (playStateListener != null) {
                playStateListener.onInfo(mediaPlayer, state);
            }
        }
    }

    void bindSurface(SurfaceHolder holder) {
        surfaceHolder = holder;
        // With no player yet, only the holder is kept for openVideo().
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    /**
     * Detaches the surface from the player; playback state is kept.
     */
    public void releaseSurface() {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(null);
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            // Unlike release(false), stopping also drops any start() asked for earlier.
            targetState = STATE_IDLE;
            setState(STATE_IDLE);
            mediaPlayer = null;
            if (mediaController instanceof VideoController) {
                ((VideoController) mediaController).onStop();
            }
        }
    }

    /**
     * Releases the player; with clearTargetState false a start() asked for earlier still holds
     * for the next path.
     */
    public void release(boolean clearTargetState) {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
            mediaPlayer.release();
            // IDLE makes isInPlaybackState() false, so control calls only record targets until the
            // next player is prepared.
            setState(STATE_IDLE);
            mediaPlayer = null;
            if (clearTargetState) {
                targetState = STATE_IDLE;
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Touches are consumed only while a player is ready and a controller is set; otherwise the
        // FrameLayout handles them.
        if (isInPlaybackState() && mediaController != null) {
            if (gestureHelper != null) {
                gestureHelper.handleTouchEvent(ev);
            } else if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
                // Without gestures, each finished tap toggles the controller through
                // onAnchorClick.
                mediaController.onAnchorClick(this);
            }
            return true;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void start() {
        if (isInPlaybackState()) {
            mediaPlayer.start();
            setState(STATE_PLAYING);
            if (mediaController instanceof VideoController) {
                ((VideoController) mediaController).onStart();
            }
        }
        // Set even when the player is not ready, which is what lets onPrepared() start playback
        // later.
        targetState = STATE_PLAYING;
    }

    @Override
    public void pause() {
        // Pausing a player that is not playing fires no onPause, but still cancels a pending
        // start.
        if (isInPlaybackState() && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            setState(STATE_PAUSED);
            if (mediaController instanceof VideoController) {
                ((VideoController) mediaController).onPause();
            }
        }
        targetState = STATE_PAUSED;
    }

    @Override
    public int getDuration() {
        // -1 signals an unknown duration until the player is prepared.
        return isInPlaybackState() ? (int) mediaPlayer.getDuration() : -1;
    }

    @Override
    public int getCurrentPosition() {
        return isInPlaybackState() ? (int) mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public void seekTo(int msec) {
        if (isInPlaybackState()) {
            mediaPlayer.seekTo(msec);
            seekWhenPrepared = 0;
        } else {
            seekWhenPrepared = msec;
        }
    }

    @Override
    public boolean isPlaying() {
        return isInPlaybackState() && mediaPlayer.isPlaying();
    }

    @Override
    public int getBufferPercentage() {
        // Reported for any existing player, also while it is still preparing.
        return mediaPlayer != null ? bufferPercentage : 0;
    }

    @Override
    public boolean canPause() {
        return true;
    }

    @Override
    public boolean canSeekBackward() {
        return true;
    }

    @Override
    public boolean canSeekForward() {
        return true;
    }

    @Override
    public int getAudioSessionId() {
        return 0;
    }

    private boolean isInPlaybackState() {
        // True for PREPARED, PLAYING, PAUSED and PLAYBACK_COMPLETED with a live player.
        return mediaPlayer != null && currentState != STATE_ERROR && currentState != STATE_IDLE
                && currentState != STATE_PREPARING;
    }
}
