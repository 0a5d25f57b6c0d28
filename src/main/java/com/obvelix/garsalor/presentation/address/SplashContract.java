/*
 * Presenter contract for a splash screen's LoadedView: start, then finish.
 */
package com.obvelix.garsalor.presentation.address;

import com.obvelix.garsalor.presentation.view.LoadedView;

public interface SplashContract extends BasePresenter<LoadedView> {
    void start();

    void finish();
}
