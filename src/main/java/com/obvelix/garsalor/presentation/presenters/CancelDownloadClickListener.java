/*
 * Dialog button listener shown after a download failure; it keeps the download callback, its
 * notification manager and the download path, and hands the click to cancelDownload.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.NotificationManager;
import android.content.DialogInterface;

final class CancelDownloadClickListener implements DialogInterface.OnClickListener {
    private final DownloadCallback callback;
    private final NotificationManager manager;
    private final String url;

    private CancelDownloadClickListener(DownloadCallback callback, NotificationManager manager, String url) {
        this.callback = callback;
        this.manager = manager;
        this.url = url;
    }

    public static DialogInterface.OnClickListener create(DownloadCallback callback, NotificationManager manager, String url) {
        return new CancelDownloadClickListener(callback, manager, url);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // cancelDownload clears the download notification and then starts the download again from
        // the same path.
        callback.cancelDownload(manager, url, dialog, which);
    }
}
