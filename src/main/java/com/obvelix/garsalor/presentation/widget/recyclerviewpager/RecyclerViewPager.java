/*
 * A RecyclerView that settles on whole pages. onScrollStateChanged drives it: when a drag starts
 * it records the centred page, and onScrolled sums the scroll from then on. When the list goes
 * idle after a drag, settleAfterDrag picks a target and scrollToPage smooth-scrolls it to the
 * centre. That scroll ends idle with dragging false, so notifyIfPageChanged then reports the new
 * centred page. With single page fling on, fling replaces the usual fling by a one-page scroll,
 * and orientation follows the layout manager.
 */
package com.obvelix.garsalor.presentation.widget.recyclerviewpager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 翻页式RecyclerView: rows settle centred, one page at a time. A fling turns one page (single page
 * fling) or lets the list run and settles on the nearest page; a drag longer than triggerOffset of
 * a page turns to the next page, a shorter one springs back. Listeners hear each change of page.
 */
public class RecyclerViewPager extends RecyclerView {

    public interface OnPageChangeListener {
        void onPageChanged(int oldPosition, int newPosition);
    }

    /**
     * A copy is iterated when notifying, so a listener may add or remove listeners from inside its
     * callback.
     */
    private final List<OnPageChangeListener> listeners = new ArrayList<>();
    /**
     * Fraction of a page a drag must pass before it turns the page.
     */
    private float triggerOffset = 0.25f;
    private boolean singlePageFling = true;
    /** page last reported to the listeners */
    private int currentPosition;
    /**
     * Page centred when the current drag began; NO_POSITION outside a paging gesture.
     */
    private int positionOnTouchDown = NO_POSITION;
    private boolean dragging;
    /**
     * Signed pixel total scrolled during the drag, positive towards later positions.
     */
    private int dragDistance;

    public RecyclerViewPager(Context context) {
        this(context, null);
    }

    public RecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTriggerOffset(float triggerOffset) {
        this.triggerOffset = triggerOffset;
    }

    public void setSinglePageFling(boolean singlePageFling) {
        this.singlePageFling = singlePageFling;
    }

    public void addOnPageChangedListener(OnPageChangeListener listener) {
        listeners.add(listener);
    }

    public void setOnPageChangeListener(OnPageChangeListener listener) {
        listeners.clear();
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * Adapter position of the row nearest the centre, or the last settled page when no row is laid
     * out.
     */
    public int getCurrentPosition() {
        View center = findCenterChild();
        int position = center == null ? NO_POSITION : getChildAdapterPosition(center);
        return position == NO_POSITION ? currentPosition : position;
    }

    private boolean isHorizontal() {
        // With no layout manager the list is treated as vertical.
        return getLayoutManager() != null && getLayoutManager().canScrollHorizontally();
    }

    private View findCenterChild() {
        boolean horizontal = isHorizontal();
        int center = horizontal ? getWidth() / 2 : getHeight() / 2;
        View nearest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int childCenter = horizontal ? (child.getLeft() + child.getRight()) / 2 : (child.getTop() + child.getBottom()) / 2;
            // The nearest row wins by distance between centres; on a tie the earlier child is
            // kept.
            if (Math.abs(childCenter - center) < best) {
                best = Math.abs(childCenter - center);
                nearest = child;
            }
        }
        return nearest;
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        // The usual fling runs when paging flings are off or no drag has recorded a start page.
        if (!singlePageFling || getLayoutManager() == null || positionOnTouchDown == NO_POSITION) {
            return super.fling(velocityX, velocityY);
        }
        int velocity = isHorizontal() ? velocityX : velocityY;
        // Too slow to count: the fling is refused, and the idle state that follows the drag
        // settles through settleAfterDrag.
        if (Math.abs(velocity) < getMinFlingVelocity()) {
            return false;
        }
        // Clearing dragging makes the next idle notify listeners instead of starting
        // settleAfterDrag, which would override this page scroll.
        dragging = false;
        // One page past the drag's start page in the fling's direction; scrollToPage clamps it at
        // the ends of the list.
        scrollToPage(positionOnTouchDown + Integer.signum(velocity));
        return true;
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_DRAGGING) {
            dragging = true;
            dragDistance = 0;
            // The start page is the row nearest the centre when the drag begins.
            positionOnTouchDown = getCurrentPosition();
        } else if (state == SCROLL_STATE_IDLE) {
            if (dragging) {
                dragging = false;
                // This starts a new smooth scroll, whose own idle arrives with dragging false and
                // so notifies.
                settleAfterDrag();
            } else {
                // Clearing the start page makes a later fling without a drag use the usual fling.
                positionOnTouchDown = NO_POSITION;
                notifyIfPageChanged();
            }
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (dragging) {
            dragDistance += isHorizontal() ? dx : dy;
        }
    }

    /**
     * The nearest page; if that is still the page the drag began on and the drag went past
     * triggerOffset of a page, the next page in the drag's direction.
     */
    private void settleAfterDrag() {
        View center = findCenterChild();
        if (center == null) {
            return;
        }
        int target = getChildAdapterPosition(center);
        int pageSize = isHorizontal() ? center.getWidth() : center.getHeight();
        // With a page of 1000 and triggerOffset 0.25, a 300-pixel drag that still leaves the start
        // page centred moves one page on, while a 200-pixel drag springs back. If the drag already
        // brought another page nearest the centre, that page is used as it is.
        if (target == positionOnTouchDown && Math.abs(dragDistance) > pageSize * triggerOffset) {
            target += Integer.signum(dragDistance);
        }
        scrollToPage(target);
    }

    private void scrollToPage(int position) {
        // Nothing to scroll to when there is no adapter or layout manager, or the list is empty.
        if (getAdapter() == null || getLayoutManager() == null || getAdapter().getItemCount() == 0) {
            return;
        }
        // Clamped to the list, so -1 becomes 0 and a position past the end becomes the last.
        int target = Math.max(0, Math.min(getAdapter().getItemCount() - 1, position));
        LinearSmoothScroller scroller = new LinearSmoothScroller(getContext()) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // The distance that puts the view's centre on the box's centre: box 0..1000 and
                // view 700..1700 give 500 - 1200 = -700.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(target);
        getLayoutManager().startSmoothScroll(scroller);
    }

    private void notifyIfPageChanged() {
        int position = getCurrentPosition();
        // currentPosition starts at 0, so a first settle on page 0 reports nothing.
        if (position != NO_POSITION && position != currentPosition) {
            int old = currentPosition;
            currentPosition = position;
            for (OnPageChangeListener listener : new ArrayList<>(listeners)) {
                listener.onPageChanged(old, position);
            }
        }
    }
}
