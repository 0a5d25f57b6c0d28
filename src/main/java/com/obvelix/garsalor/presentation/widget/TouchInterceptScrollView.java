/*
 * A ScrollView that stops intercepting a gesture once its total horizontal travel exceeds its
 * vertical travel, so horizontally scrolling children keep such touches. Other gestures take the
 * normal ScrollView path.
 */
package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class TouchInterceptScrollView extends ScrollView {

    public TouchInterceptScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Distances add up absolute movement since the last ACTION_DOWN; lastX and lastY hold the
     * previous position.
     */
    private float xDistance, yDistance, lastX, lastY;

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {

            case MotionEvent.ACTION_DOWN:
                // Each new gesture resets the totals, so decisions depend only on the current
                // touch.
                xDistance = yDistance = 0f;
                lastX = ev.getX();
                lastY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float curY = ev.getY();
                // Absolute values mean back-and-forth motion still adds up: moves of (+10, +3)
                // then (−10, +3) give x 20 and y 6.
                xDistance += Math.abs(curX - lastX);
                yDistance += Math.abs(curY - lastY);
                lastX = curX;
                lastY = curY;
                if (xDistance > yDistance) {
                    // Returning false leaves this move event with the child. A later move can
                    // still be intercepted once vertical travel catches up.
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
