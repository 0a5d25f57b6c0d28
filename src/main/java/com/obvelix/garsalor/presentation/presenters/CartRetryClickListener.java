/*
 * Dialog button listener for a failed cart request that holds the request body and the caller's
 * action and, on click, has the presenter send the same request again.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.post.GetCart;

import rx.functions.Action1;

final class CartRetryClickListener implements DialogInterface.OnClickListener {
    private final MainPresenter presenter;
    private final GetCart getCart;
    private final Action1 action;

    private CartRetryClickListener(MainPresenter presenter, GetCart getCart, Action1 action) {
        this.presenter = presenter;
        this.getCart = getCart;
        this.action = action;
    }

    public static DialogInterface.OnClickListener create(MainPresenter presenter, GetCart getCart, Action1 action) {
        return new CartRetryClickListener(presenter, getCart, action);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // retryCart ignores the dialog and button index and simply calls loadCart again.
        presenter.retryCart(getCart, action, dialog, which);
    }
}
