/*
 * Receives hide and show events, each carrying a View visibility constant.
 */
package com.obvelix.garsalor.presentation.adapter.visibility;

public interface VisibilityChangeListener {
    void onHideItem(int visibility);

    void onShowItem(int visibility);
}
