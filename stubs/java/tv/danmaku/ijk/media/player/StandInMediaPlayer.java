/*
 * Stand-in for ijkplayer (a player/renderer is not rebuilt): a player that "prepares" the given
 * source without reading or decoding it and renders nothing. It reports prepared, buffering,
 * completion and errors through the listeners on the main looper, and gives the
 * position and duration a player would: the position advances with the clock while playing and
 * completion comes when it reaches the duration (DURATION_MS for every playable source). A
 * missing source (empty path, or a local file that does not exist) reports MEDIA_ERROR_IO.
 */
package tv.danmaku.ijk.media.player;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.SurfaceHolder;

import java.io.File;

public final class StandInMediaPlayer implements IMediaPlayer {

    /** Duration reported for every playable source, in ms. */
    static final long DURATION_MS = 60000;
    /** Time "prepareAsync" takes before onPrepared, in ms. */
    static final long PREPARE_DELAY_MS = 200;

    private static final int IDLE = 0, INITIALIZED = 1, PREPARING = 2, PREPARED = 3, STARTED = 4,
            PAUSED = 5, COMPLETED = 6, STOPPED = 7, ERROR = 8, END = 9;

    /**
     * Listeners always run on the main looper here, while ijkplayer delivers events on the looper
     * of the thread that created the player and uses the main looper only when that thread has
     * none.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int state = IDLE;
    private String path;
    private long duration;
    /** Position when playback last started or the position was set. */
    private long basePosition;
    /** Clock time matching basePosition while playing. */
    private long baseTime;

    private OnPreparedListener onPreparedListener;
    private OnCompletionListener onCompletionListener;
    private OnBufferingUpdateListener onBufferingUpdateListener;
    private OnErrorListener onErrorListener;

    private final Runnable prepareTask = this::finishPrepare;
    private final Runnable completionTask = this::complete;

    /**
     * ijkplayer draws video frames to this holder's surface, while this method ignores it.
     */
    @Override
    public void setDisplay(SurfaceHolder holder) {
        // Nothing is rendered.
    }

    @Override
    public void setDataSource(String path) {
        check(state == IDLE, "setDataSource");
        this.path = path;
        state = INITIALIZED;
    }

    @Override
    public String getDataSource() {
        return path;
    }

    @Override
    public void prepareAsync() {
        check(state == INITIALIZED || state == STOPPED, "prepareAsync");
        state = PREPARING;
        // The source is never opened: prepare always ends after the fixed delay, whereas ijkplayer
        // opens and probes the source before onPrepared.
        handler.postDelayed(prepareTask, PREPARE_DELAY_MS);
    }

    private void finishPrepare() {
        if (!isPlayable(path)) {
            state = ERROR;
            if (onErrorListener == null || !onErrorListener.onError(this, MEDIA_ERROR_IO, 0)) {
                if (onCompletionListener != null) {
                    onCompletionListener.onCompletion(this);
                }
            }
            return;
        }
        state = PREPARED;
        duration = DURATION_MS;
        basePosition = 0;
        if (onBufferingUpdateListener != null) {
            // Buffering is reported once, at 100 percent, whereas ijkplayer sends repeated updates
            // as data arrives.
            onBufferingUpdateListener.onBufferingUpdate(this, 100);
        }
        if (onPreparedListener != null) {
            onPreparedListener.onPrepared(this);
        }
    }

    private static boolean isPlayable(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        Uri uri = Uri.parse(path);
        String scheme = uri.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            File file = new File(scheme == null ? path : uri.getPath());
            return file.isFile();
        }
        // Any scheme other than file, such as http, counts as playable without being fetched, so
        // an unreachable URL gives no error here as it would in ijkplayer.
        return true;
    }

    @Override
    public void start() {
        check(state == PREPARED || state == STARTED || state == PAUSED || state == COMPLETED, "start");
        if (state == STARTED) {
            return;
        }
        if (state == COMPLETED) {
            basePosition = 0;
        }
        state = STARTED;
        baseTime = SystemClock.uptimeMillis();
        handler.removeCallbacks(completionTask);
        handler.postDelayed(completionTask, duration - basePosition);
    }

    @Override
    public void pause() {
        check(state == STARTED || state == PAUSED || state == COMPLETED, "pause");
        if (state == STARTED) {
            basePosition = getCurrentPosition();
            handler.removeCallbacks(completionTask);
            state = PAUSED;
        }
    }

    @Override
    public void stop() {
        check(state >= PREPARING && state <= STOPPED, "stop");
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(completionTask);
        basePosition = 0;
        state = STOPPED;
    }

    private void complete() {
        basePosition = duration;
        state = COMPLETED;
        if (onCompletionListener != null) {
            onCompletionListener.onCompletion(this);
        }
    }

    @Override
    public boolean isPlaying() {
        return state == STARTED;
    }

    @Override
    public void seekTo(long msec) {
        check(state >= PREPARED && state <= COMPLETED, "seekTo");
        basePosition = Math.max(0, Math.min(msec, duration));
        if (state == COMPLETED) {
            state = PAUSED;
        }
        if (state == STARTED) {
            baseTime = SystemClock.uptimeMillis();
            handler.removeCallbacks(completionTask);
            handler.postDelayed(completionTask, duration - basePosition);
        }
    }

    @Override
    public long getCurrentPosition() {
        if (state == STARTED) {
            return Math.min(duration, basePosition + SystemClock.uptimeMillis() - baseTime);
        }
        return state >= PREPARED && state <= COMPLETED ? basePosition : 0;
    }

    @Override
    public long getDuration() {
        return state >= PREPARED && state <= STOPPED ? duration : 0;
    }

    @Override
    public void reset() {
        handler.removeCallbacks(prepareTask);
        handler.removeCallbacks(completionTask);
        path = null;
        duration = 0;
        basePosition = 0;
        state = IDLE;
    }

    @Override
    public void release() {
        reset();
        state = END;
        onPreparedListener = null;
        onCompletionListener = null;
        onBufferingUpdateListener = null;
        onErrorListener = null;
    }

    private void check(boolean allowed, String call) {
        if (!allowed) {
            throw new IllegalStateException(call + " called in state " + state);
        }
    }

    @Override
    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    @Override
    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    @Override
    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        onBufferingUpdateListener = listener;
    }

    @Override
    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }
}
