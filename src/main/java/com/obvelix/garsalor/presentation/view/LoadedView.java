/*
 * BaseView plus one hook for when loading has finished.
 */
package com.obvelix.garsalor.presentation.view;

public interface LoadedView extends BaseView {
    void onLoaded();
}
