/*
 * Dialog click listener that resends a Collect submission on PostInteractionPresenter. It carries
 * the Collect and the callback captured when it was created, so a later click replays that same
 * request.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.post.Collect;

import rx.functions.Action1;

final class CollectDialogClickListener implements DialogInterface.OnClickListener {
    private final PostInteractionPresenter presenter;
    private final Collect collect;
    private final Action1 callback;

    private CollectDialogClickListener(PostInteractionPresenter postInteractionPresenter, Collect collect, Action1 action1) {
        this.presenter = postInteractionPresenter;
        this.collect = collect;
        this.callback = action1;
    }

    public static DialogInterface.OnClickListener create(PostInteractionPresenter postInteractionPresenter, Collect collect, Action1 action1) {
        return new CollectDialogClickListener(postInteractionPresenter, collect, action1);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The dialog and the clicked button index go unchanged to retrySubmitCollect, together
        // with the stored Collect and callback.
        this.presenter.retrySubmitCollect(this.collect, this.callback, dialogInterface, i);
    }
}
