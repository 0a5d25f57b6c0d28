/*
 * Scales each pager child between 0.9 and 1.0 while the pager scrolls. The scale depends on how
 * far the child's left edge is from the point where a centered child would start, so the item
 * moving into the center grows and the items leaving it shrink smoothly.
 */
package com.obvelix.garsalor.presentation.adapter.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;

/**
 * Scroll监听: 控制Item缩放
 */
public class PagerScaleScrollListener extends RecyclerView.OnScrollListener {

    private RecyclerViewPager pager;

    public PagerScaleScrollListener(RecyclerViewPager pager) {
        this.pager = pager;
    }

    /**
     * Left empty, because all scaling happens in onScrolled.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        float scale;

        int totalCount = pager.getChildCount();
        // There is nothing to scale, and child 0 is needed below for its width.
        if (totalCount == 0) {
            return;
        }
        int childW = pager.getChildAt(0).getWidth();
        // This is the left edge of a centered child, which assumes all children share child 0's
        // width; for example, a pager 1080 wide and children 880 wide give 100.
        int leftSpace = (pager.getWidth() - childW) / 2;

        for (int i = 0; i < totalCount; i++) {
            View view = recyclerView.getChildAt(i);

            // At or left of the center slot, scale is the fraction of the child's width it has
            // moved left, capped at 1. With leftSpace 100 and width 880, left 100 keeps 1.0 and
            // left -780 or beyond gives 0.9.
            if (view.getLeft() <= leftSpace) {
                if (view.getLeft() >= leftSpace - view.getWidth()) {
                    scale = (leftSpace - view.getLeft()) * 1.0f / view.getWidth();
                } else {
                    scale = 1.0f;
                }
                //左缩小
                view.setScaleY(1 - 0.1f * scale);
                view.setScaleX(1 - 0.1f * scale);
            } else {
                //右缩小
                if (view.getLeft() <= recyclerView.getWidth() - leftSpace) {
                    // Right of center, scale measures closeness to the center slot from the right
                    // slot start (width minus leftSpace, here 980). Left 980 or more gives 0.9,
                    // and left just above 100 gives nearly 1.0.
                    scale = (recyclerView.getWidth() - leftSpace - view.getLeft()) * 1.0f / view.getWidth();
                } else {
                    scale = 0;
                }

                view.setScaleY(0.9f + 0.1f * scale);
                view.setScaleX(0.9f + 0.1f * scale);
            }
        }
    }
}
