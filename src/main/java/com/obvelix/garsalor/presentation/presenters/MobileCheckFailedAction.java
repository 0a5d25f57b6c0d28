/*
 * Error callback for the mobile-number check. It casts the value to Throwable and passes it
 * through RegistPresenter.deliverMobileCheckFailed, which reaches the presenter's private handler.
 */
package com.obvelix.garsalor.presentation.presenters;

import rx.functions.Action1;

final class MobileCheckFailedAction implements Action1 {
    private final RegistPresenter presenter;

    @Override
    public void call(Object value) {
        RegistPresenter.deliverMobileCheckFailed(this.presenter, (Throwable) value);
    }

    private MobileCheckFailedAction(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RegistPresenter presenter) {
        return new MobileCheckFailedAction(presenter);
    }

    private static Action1 createPrivate(RegistPresenter presenter) {
        return new MobileCheckFailedAction(presenter);
    }
}
