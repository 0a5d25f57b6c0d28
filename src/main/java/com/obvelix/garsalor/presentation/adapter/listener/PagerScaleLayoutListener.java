/*
 * Scales the pager's side children down to 90% whenever a layout change is reported, so that only
 * the item next to them keeps its current scale.
 */
package com.obvelix.garsalor.presentation.adapter.listener;

import android.view.View;

import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Layout监听: 控制Item缩放
 */
public class PagerScaleLayoutListener implements View.OnLayoutChangeListener {

    private RecyclerViewPager pager;

    public PagerScaleLayoutListener(RecyclerViewPager pager) {
        this.pager = pager;
    }

    /**
     * The layout coordinates are ignored, and only the pager's children and current position
     * decide what is scaled.
     */
    @Override
    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {

        // With fewer than three children, only one neighbour can be shown: at position 0 it is
        // child 1, and at any other position child 0 is scaled instead.
        if (pager.getChildCount() < 3) {
            if (pager.getChildAt(1) != null) {
                if (pager.getCurrentPosition() == 0) {
                    View v1 = pager.getChildAt(1);
                    v1.setScaleY(0.9f);
                    v1.setScaleX(0.9f);
                } else {
                    View v1 = pager.getChildAt(0);
                    v1.setScaleY(0.9f);
                    v1.setScaleX(0.9f);
                }
            }
        } else {
            // With three or more children, children 0 and 2 shrink while child 1 keeps its scale,
            // and any child past index 2 is left as it is.
            if (pager.getChildAt(0) != null) {
                View v0 = pager.getChildAt(0);
                v0.setScaleY(0.9f);
                v0.setScaleX(0.9f);
            }

            if (pager.getChildAt(2) != null) {
                View v2 = pager.getChildAt(2);
                v2.setScaleY(0.9f);
                v2.setScaleX(0.9f);
            }
        }
    }
}
