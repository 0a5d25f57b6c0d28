/*
 * Handles the controller's queued messages: MSG_HIDE hides the bottom bar, and MSG_PROGRESS
 * refreshes the progress views and re-posts itself about once a second.
 */
package garsalor.myvideo.controller;

import android.os.Handler;
import android.os.Message;

/**
 * Hides the controller and refreshes its progress.
 */
class ControllerHandler extends Handler {
    final MediaControllerView controller;

    ControllerHandler(MediaControllerView controller) {
        this.controller = controller;
    }

    @Override
    public void handleMessage(Message msg) {
        int pos;
        switch (msg.what) {
            case VideoController.MSG_HIDE:
                controller.hide();
                break;

            case VideoController.MSG_PROGRESS:
                pos = controller.updateProgress();

                // The refresh loop only continues while the user is not dragging, the bar is
                // showing and the player is playing; show, onSeekRequested and SeekListener post a
                // new MSG_PROGRESS to restart it.
                if (!controller.dragging && controller.showing &&
                        controller.player.isPlaying()) {
                    msg = obtainMessage(VideoController.MSG_PROGRESS);
                    // The delay aligns the next tick with the next whole second of playback, e.g.
                    // position 2350 ms gives 1000 - 350 = 650 ms, landing near 3000 ms.
                    sendMessageDelayed(msg, 1000 - (pos % 1000));
                }
                break;
            default:
                break;
        }
    }
}
