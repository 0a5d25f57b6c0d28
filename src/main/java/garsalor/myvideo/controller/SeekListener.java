package garsalor.myvideo.controller;

import android.widget.SeekBar;

/**
 * Seeks the player when the user drags the progress slider.
 */
class SeekListener implements SeekBar.OnSeekBarChangeListener {
    final MediaControllerView controller;

    SeekListener(MediaControllerView controller) {
        this.controller = controller;
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
        // A one-hour timeout (3 600 000 ms) keeps the controller from auto-hiding during the drag.
        controller.show(3600000);

        controller.dragging = true;

        // By removing these pending progress messages we make sure
        // that a) we won't update the progress while the user adjusts
        // the seekbar and b) once the user is done dragging the thumb
        // we will post one of these messages to the queue again and
        // this ensures that there will be exactly one message queued up.
        controller.handler.removeMessages(VideoController.MSG_PROGRESS);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromuser) {
        if (!fromuser) {
            // We're not interested in programmatically generated changes to
            // the progress bar's position.
            return;
        }

        // Maps the slider value to ms: 250 of 1000 on a 200 000 ms clip gives 50 000 ms. The long
        // multiply avoids int overflow. Only the label changes; the seek waits for release.
        long newposition = ((long) controller.player.getDuration() * progress) / 1000L;
        if (controller.timeCurrent != null) {
            controller.timeCurrent.setText(controller.formatTime((int) newposition));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
        // Cleared before seeking so the refresh sent below reads the player again instead of
        // returning 0.
        controller.dragging = false;
        long newposition = (long) controller.player.getDuration() *
                bar.getProgress() / 1000L;
        controller.player.seekTo((int) newposition);
        controller.updatePlayButton();
        controller.show(VideoController.DEFAULT_SHOW_TIMEOUT);

        // Ensure that progress is properly updated in the future,
        // the call to show() does not guarantee this because it is a
        // no-op if we are already showing.
        controller.handler.sendEmptyMessage(VideoController.MSG_PROGRESS);
    }


}
