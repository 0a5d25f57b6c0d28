/*
 * Dialog listener that remembers one URL. When any button of the dialog is pressed, it calls the
 * detail activity's startPlayback with that URL, the dialog and the pressed button's which code,
 * so the activity decides what each button means.
 */
package com.obvelix.garsalor.presentation.activities;

import android.content.DialogInterface;

final class DetailDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity_detail activity;
    private final String url;

    private DetailDialogClickListener(Activity_detail activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public static DialogInterface.OnClickListener create(Activity_detail activity, String url) {
        return new DetailDialogClickListener(activity, url);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        this.activity.startPlayback(this.url, dialogInterface, which);
    }
}
