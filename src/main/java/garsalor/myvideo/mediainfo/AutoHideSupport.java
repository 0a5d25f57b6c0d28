package garsalor.myvideo.mediainfo;

import android.view.View;
import android.widget.MediaController;

/**
 * A media controller that shows over an anchor view and hides itself after a while:
 * MediaControllerView, and ActionBarMediaController on top of the platform MediaController.
 */
public interface AutoHideSupport {

    void hide();

    boolean isShowing();

    void setAnchorView(View view);

    void setEnabled(boolean enabled);

    void setMediaPlayer(MediaController.MediaPlayerControl player);

    /**
     * A timeout of 0 keeps the controller up until hide().
     */
    void show(int timeout);

    void show();

    /**
     * The anchor (the player view) was clicked; by default this toggles the controller.
     */
    default void onAnchorClick(View view) {
        if (isShowing()) {
            hide();
        } else {
            show();
        }
    }

    /**
     * Shows view together with the controller; by default it is not hidden again with it.
     */
    default void addAutoHideView(View view) {
        view.setVisibility(View.VISIBLE);
        show();
    }
}
