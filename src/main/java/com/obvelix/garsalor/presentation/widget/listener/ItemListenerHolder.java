/*
 * Turns single taps on a RecyclerView's rows into item-click callbacks without taking over any
 * touch. Every event passing through onInterceptTouchEvent is fed to a GestureDetector. When the
 * detector recognises a tap, the row under the touch point and its adapter position go to the
 * callback, and the event then carries on to the rows as usual.
 */
package com.obvelix.garsalor.presentation.widget.listener;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * RecyclerView的Item点击: a single tap on a row reports the row view and its adapter position.
 */
public class ItemListenerHolder implements RecyclerView.OnItemTouchListener {

    public interface ItemClickCallback {
        void onItemClick(View view, int position);
    }

    private final ItemClickCallback callback;
    private final GestureDetector gestureDetector;

    public ItemListenerHolder(Context context, ItemClickCallback callback) {
        this.callback = callback;
        // onSingleTapUp returns true, so the detector's onTouchEvent reports true on the ACTION_UP
        // that completes a tap.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                return true;
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // Every event, down and move included, is fed here so the detector can tell a tap from a
        // scroll or a long press.
        boolean tap = gestureDetector.onTouchEvent(e);
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        if (tap && child != null && callback != null) {
            int position = rv.getChildAdapterPosition(child);
            // A row being removed, or one not yet placed by layout, has no adapter position, and a
            // tap on it is dropped.
            if (position != RecyclerView.NO_POSITION) {
                callback.onItemClick(child, position);
            }
        }
        // Returning false leaves the gesture to the rows and to scrolling.
        return false;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }
}
