/*
 * Forwards the SurfaceView's surface to the player view through bindSurface while it exists and
 * passes null once it is destroyed, so the player drops its display; size changes are ignored.
 */
package garsalor.myvideo.mediainfo;

import android.view.SurfaceHolder;

/**
 * Hands the player view's surface to its player while the surface exists.
 */
final class PlayerSurfaceCallback implements SurfaceHolder.Callback {
    private final VideoPlayerView view;

    private PlayerSurfaceCallback(VideoPlayerView view) {
        this.view = view;
    }

    static SurfaceHolder.Callback create(VideoPlayerView view) {
        return new PlayerSurfaceCallback(view);
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        view.bindSurface(holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        view.bindSurface(null);
    }
}
