/*
 * Shows or hides a given view as a linear list scrolls. It compares the first visible item
 * position with the last one it saw and tells a VisibilityChangeListener each time the view's
 * visibility flips, passing that listener the opposite visibility constant.
 */
package com.obvelix.garsalor.presentation.adapter.listener;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.garsalor.presentation.adapter.visibility.VisibilityChangeListener;

public class VisibilityScrollListener extends RecyclerView.OnScrollListener {
    private VisibilityChangeListener listener;
    private View view;
    /**
     * Holds the previous first-visible position, seeded from the constructor, so each scroll is
     * judged only against the last position that changed.
     */
    private int lastPosition;
    private int firstVisiblePosition;

    public VisibilityScrollListener(VisibilityChangeListener listener, View view, int lastPosition) {
        this.view = view;
        this.listener = listener;
        this.lastPosition = lastPosition;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // The cast requires a LinearLayoutManager or a subclass, and any other layout manager
        // throws ClassCastException here.
        firstVisiblePosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
        // Position 0, or NO_POSITION (-1) for an empty list, is ignored, and lastPosition is not
        // updated on this path.
        if (firstVisiblePosition <= 0) {
            return;
        }
        // When the index grows, say from 3 to 5, the view is shown if it was hidden and onShowItem
        // receives INVISIBLE.
        if (firstVisiblePosition > lastPosition) {
            // 往上移
            lastPosition = firstVisiblePosition;
            if (view.getVisibility() != View.VISIBLE) {
                view.setVisibility(View.VISIBLE);
                listener.onShowItem(View.INVISIBLE);
            }
        } else if (firstVisiblePosition < lastPosition) {
            // 往下移
            lastPosition = firstVisiblePosition;
            // When the index shrinks, the view is hidden only if it was visible and onHideItem
            // receives VISIBLE. Equal indices change nothing.
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.INVISIBLE);
                listener.onHideItem(View.VISIBLE);
            }
        }
    }
}
