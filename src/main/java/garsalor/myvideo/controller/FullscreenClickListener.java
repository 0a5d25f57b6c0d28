/*
 * Click listener that passes each click on the view it is attached to on to
 * MediaControllerView.onFullscreenClicked. The constructor is private, so instances come from the
 * static factory, which bindViews uses for the full screen button.
 */
package garsalor.myvideo.controller;

import android.view.View;

/**
 * Forwards clicks on the full screen button to the controller.
 */
final class FullscreenClickListener implements View.OnClickListener {
    private final MediaControllerView controller;

    private FullscreenClickListener(MediaControllerView controller) {
        this.controller = controller;
    }

    public static View.OnClickListener newInstance(MediaControllerView controller) {
        return new FullscreenClickListener(controller);
    }

    private static View.OnClickListener create(MediaControllerView controller) {
        return new FullscreenClickListener(controller);
    }

    @Override
    public void onClick(final View view) {
        controller.onFullscreenClicked(view);
    }
}
