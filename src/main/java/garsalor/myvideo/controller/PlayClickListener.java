/*
 * Click listener that passes each click on the view it is attached to on to
 * MediaControllerView.onPlayClicked, which toggles playback. The constructor is private, so
 * instances come from the static factory.
 */
package garsalor.myvideo.controller;

import android.view.View;

/**
 * Toggles playback when the play/pause button is clicked.
 */
final class PlayClickListener implements View.OnClickListener {
    private final MediaControllerView controller;

    private PlayClickListener(MediaControllerView controller) {
        this.controller = controller;
    }

    public static View.OnClickListener newInstance(MediaControllerView controller) {
        return new PlayClickListener(controller);
    }

    private static View.OnClickListener create(MediaControllerView controller) {
        return new PlayClickListener(controller);
    }

    @Override
    public void onClick(final View view) {
        controller.onPlayClicked(view);
    }
}
