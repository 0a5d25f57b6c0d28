/*
 * Builds an overlay of playback controls on top of an anchor FrameLayout and keeps them in step
 * with a MediaPlayerControl. setAnchorView inflates and binds the widgets, and the first show
 * attaches this view to the anchor. Later show and hide calls only switch the bottom bar's
 * visibility. A ControllerHandler on the field handler drives the auto-hide and the
 * once-per-second progress refresh, reading the package fields showing, dragging and player, and
 * SeekListener also writes dragging. setMediaPlayer and setAnchorView must come before show,
 * because show does nothing visible without an anchor, and many methods read player without a null
 * check.
 */
package garsalor.myvideo.controller;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatSeekBar;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Formatter;
import java.util.Locale;

import garsalor.myvideo.R;
import garsalor.myvideo.fullscreen.TriggerListener;

/**
 * A view containing controls for a MediaPlayer: a play/pause button,
 * a full screen button and a progress slider. It takes care of
 * synchronizing the controls with the state of the MediaPlayer.
 * <p>
 * The controls are added on top of the view specified with setAnchorView().
 * They disappear if left idle for three seconds.
 */
public class MediaControllerView extends FrameLayout implements VideoController {
    /**
     * Used for the layout inflater in createControllerView.
     */
    Context context;
    /**
     * Set by setMediaPlayer. ControllerHandler and SeekListener read it directly.
     */
    MediaController.MediaPlayerControl player;
    private TriggerListener fullScreenListener;

    /**
     * Null until setAnchorView. hide and show skip their visibility work while it is null.
     */
    FrameLayout anchor;
    /**
     * Root of the inflated controller layout. updatePlayButton and updateFullscreenButton do
     * nothing while it is null.
     */
    View controllerRoot;

    /**
     * True between a show and the next hide. It decides whether show attaches or reveals, and
     * whether the progress loop keeps running.
     */
    boolean showing;
    /**
     * Set by SeekListener while the thumb is held. It stops updateProgress and the handler loop
     * from overwriting the user's drag.
     */
    boolean dragging;
    /**
     * Only the first show attaches this view to the anchor. Later shows just reveal the bottom
     * bar. showIfHidden checks showing instead.
     */
    private boolean firstShow = true;

    private TextView timeTotal;
    private AppCompatSeekBar progressBar;

    LinearLayout bottomBar;
    ImageButton playButton;
    ImageButton fullscreenButton;
    ImageView volumeIcon;
    TextView volumeText;
    LinearLayout volumeBg;

    TextView timeCurrent;
    /**
     * Shared output buffer for formatter. formatTime clears it before each use.
     */
    StringBuilder formatBuilder;
    Formatter formatter;

    final Handler handler = new ControllerHandler(this);

    private final SeekBar.OnSeekBarChangeListener seekListener =
            new SeekListener(this);

    public MediaControllerView(Context context) {
        super(context);

        this.context = context;
    }

    public MediaControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
    }

    public MediaControllerView(Context context, AttributeSet attrs, int def) {
        super(context, attrs, def);

        this.context = context;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // controllerRoot is only set by createControllerView, so this binds only if the layout was
        // already created. Otherwise binding happens in setAnchorView.
        if (controllerRoot != null) {
            bindViews(controllerRoot);
        }
    }
    
    /**
     * Hide the controller's bottom bar.
     */
    @Override
    public void hide() {
        if (anchor == null) {
            return;
        }

        if (showing) {
            try {
                // Dropping pending MSG_PROGRESS stops the refresh loop. The view stays attached to
                // the anchor, and only the bar goes GONE, so the next show just makes it visible
                // again.
                handler.removeMessages(MSG_PROGRESS);
                bottomBar.setVisibility(GONE);
            } catch (IllegalArgumentException ex) {
                Log.w("MediaController", "already removed");
            }
            showing = false;
        }
    }

    @Override
    public boolean isShowing() {
        return showing;
    }

    /**
     * Set the view that acts as the anchor for the control view.
     * The anchor must be a FrameLayout.
     *
     * @param view The view to which to anchor the controller when it is visible.
     */
    @Override
    public void setAnchorView(View view) {
        // A view that is not a FrameLayout makes this cast throw ClassCastException.
        anchor = (FrameLayout) view;
        // The height is 9/16 of the screen width, e.g. a width of 1080 px gives 9720 / 16 = 607 px
        // in integer math, placed at the bottom.
        FrameLayout.LayoutParams frameParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                getScreenWidth(getContext()) * 9 / 16,
                Gravity.BOTTOM);

        // Clearing the children first means repeated calls replace the controller view instead of
        // stacking copies.
        removeAllViews();
        // add controller view to bottom
        View v = createControllerView();
        addView(v, frameParams);
    }

    private int getScreenWidth(Context context) {
        WindowManager manger = (WindowManager) context.
                getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metrics = new DisplayMetrics();
        manger.getDefaultDisplay().getMetrics(metrics);
        return metrics.widthPixels;
    }

    /**
     * Create the view that holds the widgets that control playback.
     *
     * @return The controller view.
     */

    private View createControllerView() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The null parent means the layout's own root params are not applied; the params come from
        // the addView in setAnchorView.
        controllerRoot = inflater.inflate(R.layout.media_controller, null);
        bindViews(controllerRoot);
        return controllerRoot;
    }

    private void bindViews(View v) {
        // A fresh builder and formatter are made each time views are bound, so formatTime works as
        // soon as binding has run.
        formatBuilder = new StringBuilder();
        formatter = new Formatter(formatBuilder, Locale.getDefault());

        playButton = (ImageButton) v.findViewById(R.id.pause);
        progressBar = (AppCompatSeekBar) v
                .findViewById(R.id.controller_progress);
        timeCurrent = (TextView) v.findViewById(R.id.time_current);
        timeTotal = (TextView) v.findViewById(R.id.time);
        fullscreenButton = (ImageButton) v.findViewById(R.id.fullscreen);

        volumeText = (TextView) v.findViewById(R.id.tv_volum);
        volumeIcon = (ImageView) v.findViewById(R.id.iv_volum_type);
        volumeBg = (LinearLayout) v.findViewById(R.id.ll_volum_bg);

        bottomBar = (LinearLayout) v.findViewById(R.id.ll_bottom_controller);

        // Each widget is null-checked because the layout may not contain it.
        if (progressBar != null) {
            progressBar.setOnSeekBarChangeListener(seekListener);
            // A maximum of 1000 makes progress a per-mille scale, which updateProgress and
            // SeekListener both convert to and from milliseconds.
            progressBar.setMax(1000);
        }

        if (playButton != null) {
            playButton.requestFocus();
            playButton.setImageResource(R.drawable.ic_portrait_play);
            playButton.setOnClickListener(PlayClickListener.newInstance(this));
        }

        if (fullscreenButton != null) {
            fullscreenButton.setOnClickListener(FullscreenClickListener.newInstance(this));
        }
    }

    final void onPlayClicked(View v) {
        togglePlayback();
    }

    void onFullscreenClicked(View v) {
        // Unlike onFullScreenToggle, this calls the listener without a null check, so
        // setFullScreenListener must be called first.
        fullScreenListener.onTrigger();
    }

    @Override
    public void show(int timeout) {
        if (!showing && anchor != null) {
            updateProgress();
            if (playButton != null) {
                playButton.requestFocus();
            }

            resetState();

            // The first show adds this view to the anchor, filling it. Afterwards hide only hides
            // the bar, so showing again means making the bar visible.
            if (firstShow) {
                FrameLayout.LayoutParams frameParams =
                        new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                                LayoutParams.MATCH_PARENT, Gravity.FILL);
                anchor.addView(this, frameParams);
                firstShow = false;
            } else {
                bottomBar.setVisibility(VISIBLE);
            }
            showing = true;
        }
        // These run even when the bar was already showing, so a show after play or seek refreshes
        // the icon and restarts the progress loop.
        updatePlayButton();

        // cause the progress bar to be updated even if showing
        // was already true.  This happens, for example, if we're
        // paused with the progress bar showing the user hits play.
        handler.sendEmptyMessage(MSG_PROGRESS);

        // A timeout of 0 keeps the bar up indefinitely. Otherwise any earlier pending hide is
        // replaced by one hide, e.g. show() hides after 3000 ms.
        if (timeout != 0) {
            handler.removeMessages(MSG_HIDE);
            Message msg = handler.obtainMessage(MSG_HIDE);
            handler.sendMessageDelayed(msg, timeout);
        }
    }

    @Override
    public void show() {
        show(DEFAULT_SHOW_TIMEOUT);
    }

    @Override
    public void onSeekRequested(boolean moveToPosition, int position) {
        // Any volume, brightness or seek info overlay is dismissed first, even when no seek
        // happens.
        if (volumeBg.getVisibility() == View.VISIBLE) {
            volumeBg.setVisibility(GONE);
        }
        // The player only seeks when moveToPosition is true. The immediate MSG_PROGRESS then
        // updates the slider without waiting for the next tick.
        if (moveToPosition) {
            player.seekTo(position);
            handler.sendEmptyMessage(MSG_PROGRESS);
        }
    }

    @Override
    public void onAnchorClick(final View view) {

    }

    @Override
    public void onVisibilityChanged(boolean visible) {

    }

    @Override
    public void onLockChanged(boolean isLocked) {

    }

    private void resetState() {
    }

    final void updatePlayButton() {
        // The stop icon shows while playing and the play icon while paused. Nothing changes until
        // both the layout and a player are set.
        if (controllerRoot != null && playButton != null) {
            if (player != null) {
                if (player.isPlaying()) {
                    playButton.setImageResource(R.drawable.ic_portrait_stop);
                } else {
                    playButton.setImageResource(R.drawable.ic_portrait_play);
                }
            }
        }
    }

    public void updateFullscreenButton(boolean fullscreen) {
        if (controllerRoot != null && fullscreenButton != null) {
            if (player != null) {
                // Shows the close-full-screen icon while in full screen and the enter icon
                // otherwise. Like the play button, it needs a bound layout and a player.
                if (fullscreen) {
                    fullscreenButton.setImageResource(R.drawable.ic_portrait_closefullscreen);
                } else {
                    fullscreenButton.setImageResource(R.drawable.ic_portrait_fullscreen);
                }
            }
        }
    }

    @Override
    public void setProgress(int progress, int position) {
        // Opening the overlay hides its icon, so seek info appears as text only.
        if (volumeBg.getVisibility() == View.GONE) {
            volumeBg.setVisibility(View.VISIBLE);
            volumeIcon.setVisibility(View.GONE);
        }

        progressBar.setProgress(progress);
        // The text reads position/duration, e.g. 65000 and 3725000 ms give "01:05/1:02:05".
        volumeText.setText(formatTime(position) + "/" + formatTime(player.getDuration()));
    }

    @Override
    public void showVolumeInfo(String volInfo) {
        // The icon is only chosen when the overlay becomes visible. Later calls just replace the
        // text.
        if (volumeBg.getVisibility() == View.GONE) {
            volumeBg.setVisibility(View.VISIBLE);
            volumeIcon.setVisibility(View.VISIBLE);
            volumeIcon.setImageResource(R.drawable.ic_volume_2);
        }
        volumeText.setText(volInfo);
    }

    @Override
    public void showBrightnessInfo(String br) {
        if (volumeBg.getVisibility() == View.GONE) {
            volumeBg.setVisibility(View.VISIBLE);
            volumeIcon.setVisibility(View.VISIBLE);
            volumeIcon.setImageResource(R.drawable.ic_brightness_2);
        }
        volumeText.setText(br);
    }

    /**
     * Returns the current position in ms, or 0 when there is no player or a drag is in progress.
     * ControllerHandler uses the value to time the next tick.
     */
    final int updateProgress() {
        int position = 0;
        if (player != null && !dragging) {
            position = player.getCurrentPosition();
            int duration = player.getDuration();
            if (progressBar != null) {
                // Skipping a zero duration avoids division by zero, e.g. before the media is
                // prepared. Example: position 30000 of 120000 ms gives 250.
                if (duration > 0) {
                    // use long to avoid overflow
                    long pos = 1000L * position / duration;
                    progressBar.setProgress((int) pos);
                }
                int percent = player.getBufferPercentage();
                // The buffer percentage 0-100 is scaled onto the 0-1000 slider range.
                progressBar.setSecondaryProgress(percent * 10);
            }

            if (timeTotal != null) {
                timeTotal.setText(formatTime(duration));
            }
            if (timeCurrent != null) {
                timeCurrent.setText(formatTime(position));
            }
        }
        return position;
    }

    @Override
    public void onFullScreenToggle() {
        if (fullScreenListener != null) {
            fullScreenListener.onTrigger();
        }
    }

    @Override
    public void toggleVisibility() {
        if (!showing) {
            show();
        } else {
            hide();
        }
    }

    @Override
    public void showIfHidden() {
        // Shows the controller whenever the bottom bar is currently hidden.
        if (!showing) {
            show();
        }
    }

    @Override
    public void setFullScreenListener(@NonNull TriggerListener listener) {
        this.fullScreenListener = listener;
    }

    @Override
    public void onStart() {

    }

    @Override
    public void onStop() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPrepared() {

    }

    @Override
    public void onCompletion() {

    }
    
    String formatTime(int timeMs) {
        // Sub-second remainders are dropped. 3725000 ms gives 3725 s, which formats as 1:02:05,
        // and 65000 ms gives 01:05 because the hours field is omitted when zero.
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours   = totalSeconds / 3600;

        // The formatter appends to the shared builder, so it is emptied first or earlier results
        // would be prefixed.
        formatBuilder.setLength(0);
        return hours > 0 ? formatter.format("%d:%02d:%02d", hours, minutes,
                seconds).toString() : formatter.format("%02d:%02d",
                minutes, seconds).toString();
    }

    /**
     * The icon is switched before the player call, showing the state that is about to take effect.
     */
    private void togglePlayback() {
        if (player.isPlaying()) {
            playButton.setImageResource(R.drawable.ic_portrait_play);
            player.pause();
        } else {
            playButton.setImageResource(R.drawable.ic_portrait_stop);
            player.start();
        }
    }

    @Override
    public void setMediaPlayer(@NonNull MediaController.MediaPlayerControl player) {
        this.player = player;
        // Syncs the play icon with the new player's current state.
        updatePlayButton();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Widgets may not be bound yet, so each one is null-checked before it is enabled or
        // disabled.
        if (playButton != null) {
            playButton.setEnabled(enabled);
        }
        if (fullscreenButton != null) {
            fullscreenButton.setEnabled(enabled);
        }
        if (progressBar != null) {
            progressBar.setEnabled(enabled);
        }
        resetState();
        super.setEnabled(enabled);
    }


    @Override
    public CharSequence getAccessibilityClassName() {
        // Accessibility services see this view as a MediaController.
        return MediaController.class.getName();
    }
}
