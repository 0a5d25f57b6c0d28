/*
 * Lifecycle contract that binds a presenter to its view: attach, then detach.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.garsalor.presentation.view.BaseView;

public interface BasePresenter<T extends BaseView> {
    void attachView(T view);

    void detachView();
}
