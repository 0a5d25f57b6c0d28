/*
 * Carries the install intent built after a verified download and forwards the view's Boolean
 * answer to launchInstaller, which starts the installer only when the answer is true.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.Intent;

import rx.functions.Action1;

final class InstallAction implements Action1 {
    private final DownloadCallback callback;
    private final Intent intent;

    private InstallAction(DownloadCallback callback, Intent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    public static Action1 create(DownloadCallback callback, Intent intent) {
        return new InstallAction(callback, intent);
    }

    @Override
    public void call(Object t) {
        callback.launchInstaller(intent, (Boolean) t);
    }
}
