/*
 * Adapts a raw Rx success action to the presenter's confirm-response handler, which gets the
 * caller's callback.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

/**
 * Holds the caller's callback and routes each result, cast to CommonBean, to
 * AddressPresenterBase.handleConfirmResponse.
 */
final class SetDefaultResultCallback implements Action1 {
    private final AddressPresenterBase presenter;
    /**
     * Passed through unchanged, so the presenter gets the caller's own callback.
     */
    private final Action1 callback;

    private SetDefaultResultCallback(AddressPresenterBase presenter, Action1 callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    public static Action1 create(AddressPresenterBase presenter, Action1 callback) {
        return new SetDefaultResultCallback(presenter, callback);
    }

    @Override
    public void call(Object result) {
        // The cast assumes the request emits CommonBean; any other type throws ClassCastException.
        presenter.handleConfirmResponse(callback, (CommonBean) result);
    }
}
