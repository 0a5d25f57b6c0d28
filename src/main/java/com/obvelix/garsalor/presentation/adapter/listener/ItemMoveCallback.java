/*
 * Reports an item moved between two positions, or swiped away.
 */
package com.obvelix.garsalor.presentation.adapter.listener;

public interface ItemMoveCallback {
    boolean onItemMove(int fromPosition, int toPosition);

    void onItemSwiped(int position);
}
