/*
 * Drag callback for an AppBarLayout behavior that allows or forbids dragging the bar by touch,
 * using a flag set at construction.
 */
package com.obvelix.garsalor.presentation;

import android.support.design.widget.AppBarLayout;

class AppBarDragCallback extends AppBarLayout.Behavior.DragCallback {

    /**
     * 是否可以拖动
     */
    boolean isCanDrag;

    AppBarDragCallback(boolean isCanDrag) {
        this.isCanDrag = isCanDrag;
    }

    @Override
    public boolean canDrag(AppBarLayout appBarLayout) {
        return isCanDrag;
    }
}
