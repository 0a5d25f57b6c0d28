package com.obvelix.garsalor.presentation.activities;

import android.content.DialogInterface;

/**
 * Binds a url at creation; any button of the dialog starts playback of that url, passing the
 * button code along.
 */
final class DetailDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity_detail activity;
    private final String url;

    private DetailDialogClickListener(Activity_detail activity_detail, String str) {
        this.activity = activity_detail;
        this.url = str;
    }

    public static DialogInterface.OnClickListener create(Activity_detail activity_detail, String str) {
        return new DetailDialogClickListener(activity_detail, str);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.startPlayback(this.url, dialogInterface, i);
    }
}
