/*
 * RxJava success callback for the update check that keeps the installed version code and the
 * channel, since handleUpdate needs both to decide whether the server's release is newer and meant
 * for this channel.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.UpdateBean;

import rx.functions.Action1;

final class UpdateResponseAction implements Action1 {
    private final MainPresenter presenter;
    private final String currentVersion;
    private final String channel;

    private UpdateResponseAction(MainPresenter presenter, String currentVersion, String channel) {
        this.presenter = presenter;
        this.currentVersion = currentVersion;
        this.channel = channel;
    }

    public static Action1 create(MainPresenter presenter, String currentVersion, String channel) {
        return new UpdateResponseAction(presenter, currentVersion, channel);
    }

    @Override
    public void call(Object t) {
        presenter.handleUpdate(currentVersion, channel, (UpdateBean) t);
    }
}
