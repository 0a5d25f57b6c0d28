/*
 * Receives the view's yes-or-no answer to the update prompt and passes it with the download path
 * to onDownloadConfirmed, which downloads only on true; a null answer fails when unboxed.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class DownloadConfirmAction implements Action1 {
    private final MainPresenter presenter;
    private final String path;

    private DownloadConfirmAction(MainPresenter presenter, String path) {
        this.presenter = presenter;
        this.path = path;
    }

    public static Action1 create(MainPresenter presenter, String path) {
        return new DownloadConfirmAction(presenter, path);
    }

    @Override
    public void call(Object t) {
        presenter.onDownloadConfirmed(path, (Boolean) t);
    }
}
