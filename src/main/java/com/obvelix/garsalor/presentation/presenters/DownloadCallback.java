/*
 * Receives progress, failure and completion events for an update file download and mirrors them in
 * one notification with id 1. Progress updates are throttled through the shared progress field on
 * MainPresenter. A finished file is checked against the MD5 that handleUpdate stored, and a
 * failure or mismatch shows a dialog whose button downloads again. After a good download the
 * notification gets an install intent and the view is asked whether to start the installer now.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.text.TextUtils;

import com.obvelix.garsalor.R;
import com.obvelix.garsalor.util2.NetErrorHelper;
import com.zhy.http.okhttp.callback.FileCallBack;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;

import okhttp3.Call;

class DownloadCallback extends FileCallBack {
    final MainPresenter presenter;
    final Notification.Builder notificationBuilder;
    final NotificationManager notificationManager;
    final String url;

    DownloadCallback(MainPresenter presenter, String destFileDir, String destFileName, Notification.Builder notificationBuilder, NotificationManager notificationManager, String url) {
        super(destFileDir, destFileName);

        this.presenter = presenter;
        this.notificationBuilder = notificationBuilder;
        this.notificationManager = notificationManager;
        this.url = url;
    }

    @Override
    public void inProgress(float progress, long total) {
        int percent = (int) (progress * 100);
        // Redraws only when the percent is more than 3 above the last drawn one: 5 is drawn after
        // 0, 8 is then skipped, and 9 is drawn.
        if (percent - presenter.progress > 3) {
            presenter.progress = percent;
            notificationBuilder.setProgress(100, (int) (progress * 100), false)
                    .setContentText(presenter.activity.getApplicationContext().getString(R.string.downloading))
                    .setContentInfo(presenter.progress + "/100");
            notificationManager.notify(1, notificationBuilder.build());
        }
    }

    @Override
    public void onError(Call call, Exception e) {
        notificationBuilder
                .setContentText(presenter.activity.getApplicationContext().getString(R.string.downloading_fail))
                .setOngoing(false)
                .setProgress(0, 0, false);
        // Reusing id 1 replaces the progress notification, and clearing ongoing and the progress
        // removes the bar and lets the notification be dismissed.
        notificationManager.notify(1, notificationBuilder.build());
        presenter.view.showDialog(NetErrorHelper.getErrorMessage(presenter.activity.getApplicationContext(), e),
                CancelDownloadClickListener.create(this, notificationManager, url));
    }

    final void cancelDownload(NotificationManager notificationManager, String url, DialogInterface dialog, int which) {
        notificationManager.cancel(1);
        presenter.downloadUpdate(url);
    }

    @Override
    public void onResponse(File response) {
        // A mismatching file is deleted and reported through onError with no Call, so the user
        // sees the same retry dialog as for a network failure.
        if (!matchesMd5(response, presenter.updateMd5)) {
            response.delete();
            onError(null, new IOException("MD5 mismatch"));
            return;
        }
        // The uptime in milliseconds, cut to an int, serves as the PendingIntent request code.
        int requestCode = (int) SystemClock.uptimeMillis();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + response.toString()),
                "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent contentIntent = PendingIntent.getActivity(
                presenter.activity,
                requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        notificationBuilder.setContentText(presenter.activity.getApplicationContext().getString(R.string.downloading_finish_install))
                .setContentIntent(contentIntent)
                .setOngoing(false)
                .setTicker(presenter.activity.getApplicationContext().getString(R.string.downloading_finish_install))
                .setProgress(0, 0, false);
        notificationManager.notify(1, notificationBuilder.build());
        // The view's answer arrives as a Boolean in InstallAction, which starts the installer only
        // when it is true.
        presenter.view.loadData(InstallAction.create(this, intent));
    }

    private static boolean matchesMd5(File file, String expected) {
        // A null or empty expected value passes without reading the file.
        if (TextUtils.isEmpty(expected)) {
            return true;
        }
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            InputStream in = new FileInputStream(file);
            try {
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    digest.update(buffer, 0, read);
                }
            } finally {
                in.close();
            }
            // Each digest byte becomes two lowercase hex digits, so 10 becomes 0a, and the result
            // is compared with the expected value ignoring case and surrounding spaces.
            StringBuilder hex = new StringBuilder();
            for (byte b : digest.digest()) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString().equalsIgnoreCase(expected.trim());
        } catch (Exception e) {
            return false;
        }
    }

    void launchInstaller(Intent intent, Boolean doInstall) {
        // Unboxing means a null answer throws NullPointerException.
        if (doInstall) {
            presenter.activity.startActivity(intent);
        }
    }
}
