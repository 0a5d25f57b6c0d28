/*
 * RxJava error callback for the update check that turns the failure into a short toast through
 * showErrorToast instead of a dialog, so no retry is offered.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class UpdateErrorAction implements Action1 {
    private final MainPresenter presenter;

    private UpdateErrorAction(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(MainPresenter presenter) {
        return new UpdateErrorAction(presenter);
    }

    @Override
    public void call(Object t) {
        presenter.showErrorToast((Throwable) t);
    }
}
