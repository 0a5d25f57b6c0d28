/*
 * Success callback for the mobile-number check. It casts the value to IsMobileLegelBean and passes
 * it to RegistPresenter.deliverMobileChecked, which forwards it to the private onMobileChecked.
 */
package com.obvelix.garsalor.presentation.presenters;

import com.obvelix.data.json.IsMobileLegelBean;

import rx.functions.Action1;

final class MobileCheckedAction implements Action1 {
    private final RegistPresenter presenter;

    @Override
    public void call(Object value) {
        RegistPresenter.deliverMobileChecked(this.presenter, (IsMobileLegelBean) value);
    }

    private MobileCheckedAction(RegistPresenter presenter) {
        this.presenter = presenter;
    }

    public static Action1 create(RegistPresenter presenter) {
        return new MobileCheckedAction(presenter);
    }

    private static Action1 createPrivate(RegistPresenter presenter) {
        return new MobileCheckedAction(presenter);
    }
}
