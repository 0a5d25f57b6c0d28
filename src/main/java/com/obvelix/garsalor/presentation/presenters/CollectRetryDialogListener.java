/*
 * Click listener for the error dialog shown when removing a collect fails. A click calls
 * CollectPresenter.retryCommon, which reruns removeCollect with the captured Collect and callback.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.post.Collect;

import rx.functions.Action1;

final class CollectRetryDialogListener implements DialogInterface.OnClickListener {
    private final CollectPresenter presenter;
    private final Collect collect;
    private final Action1 callback;

    private CollectRetryDialogListener(CollectPresenter collectPresenter, Collect collect, Action1 action1) {
        this.presenter = collectPresenter;
        this.collect = collect;
        this.callback = action1;
    }

    public static DialogInterface.OnClickListener create(CollectPresenter collectPresenter, Collect collect, Action1 action1) {
        return new CollectRetryDialogListener(collectPresenter, collect, action1);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The same callback instance is reused, so it may already have received false from the
        // failed attempt before this retry reports again.
        this.presenter.retryCommon(this.collect, this.callback, dialogInterface, i);
    }
}
