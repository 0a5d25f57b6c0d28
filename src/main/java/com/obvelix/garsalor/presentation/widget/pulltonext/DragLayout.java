/*
 * A two-page vertical container. onMeasure sizes every child to the layout's own size and onLayout
 * stacks the children one height apart, so the shown page is chosen by scrollY = page * height.
 * Touches go to the children until mayTurnPage sees a vertical pull past touch slop that the
 * current page's content cannot scroll with. From then on onInterceptTouchEvent takes the gesture
 * and onTouchEvent moves the scroll with the finger. On release, settle decides from the distance
 * pulled whether the page changes, tells the listener and animates to the page; page, downY, lastY
 * and dragging are shared by both touch paths.
 */
package com.obvelix.garsalor.presentation.widget.pulltonext;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 上拉翻页布局: two pages, each as tall as this layout, the second below the first. Pulling up at
 * the end of page 1 turns to page 2 (onDragComplete); pulling down at the top of page 2 turns back
 * (onDragCancel). A shorter pull springs back to the page it started on.
 */
public class DragLayout extends ViewGroup {

    public interface DragStateListener {
        void onDragComplete();

        void onDragCancel();
    }

    /** part of the height a pull must pass to turn the page */
    private static final float PAGE_THRESHOLD = 1f / 6;

    private final int touchSlop;
    private DragStateListener listener;
    /**
     * Index of the page at rest, 0 or 1; only settle changes it.
     */
    private int page;
    /**
     * Y where the gesture began, measured against for the total pull; lastY is the previous
     * event's y, used for each step of scrolling.
     */
    private float downY;
    private float lastY;
    private boolean dragging;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Smallest movement, in pixels for this display, that counts as a pull rather than a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setNextPageListener(DragStateListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            // EXACTLY specs force each child to the full page size, whatever its own layout params
            // ask for.
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        for (int i = 0; i < getChildCount(); i++) {
            // Child i spans i*height to (i+1)*height; with height 1000 the second page lies at
            // 1000..2000.
            getChildAt(i).layout(0, i * height, r - l, (i + 1) * height);
        }
        // During a drag the finger owns scrollY; otherwise a relayout, as after a size change,
        // snaps back to the current page's rest offset.
        if (!dragging) {
            scrollTo(0, page * height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Both touch paths reset here, because the intercept path sees the down when a
                // child takes the gesture and onTouchEvent sees it when none does.
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && mayTurnPage(ev)) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        // Once this returns true, the rest of the gesture comes to onTouchEvent and the child
        // under the finger gets ACTION_CANCEL.
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                // Claiming the down is what keeps the moves coming when no child consumed the
                // touch.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && mayTurnPage(ev)) {
                    dragging = true;
                    // Resetting lastY where dragging starts keeps the slop travel from being
                    // applied as one jump.
                    lastY = ev.getY();
                }
                if (dragging) {
                    // A finger moving up raises scrollY: at scrollY 0, lastY 500 and y 480 the new
                    // scroll is 20.
                    int scroll = (int) (getScrollY() + lastY - ev.getY());
                    // Clamped to 0..height, so the pull cannot run above the first page or below
                    // the second.
                    scrollTo(0, Math.max(0, Math.min(getHeight(), scroll)));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    settle();
                }
                return true;
            default:
                return true;
        }
    }

    /**
     * Up on page 1 once its content cannot scroll further down, or down on page 2 once its
     * content is at its top.
     */
    private boolean mayTurnPage(MotionEvent ev) {
        float dy = ev.getY() - downY;
        // The page check also covers a layout with no children, where getChildAt(page) would give
        // null.
        if (Math.abs(dy) <= touchSlop || page >= getChildCount()) {
            return false;
        }
        View current = getChildAt(page);
        // The touch is in this layout's coordinates; adding the scroll and subtracting the child's
        // top (page*height) gives the point inside the current page.
        float x = ev.getX() + getScrollX() - current.getLeft();
        float y = ev.getY() + getScrollY() - current.getTop();
        if (page == 0) {
            // The first page turns only on an upward pull, only if a second page exists, and only
            // when nothing under the finger can scroll further down.
            return dy < 0 && getChildCount() > 1 && !canScroll(current, 1, x, y);
        }
        return dy > 0 && !canScroll(current, -1, x, y);
    }

    /**
     * Whether v, or a view inside it under the point (x, y in v's own coordinates), can still
     * scroll in the direction.
     */
    private static boolean canScroll(View v, int direction, float x, float y) {
        if (v.canScrollVertically(direction)) {
            return true;
        }
        if (v instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) v;
            float cx = x + group.getScrollX();
            float cy = y + group.getScrollY();
            // Children are checked from the last drawn to the first, so the topmost one under the
            // point is tried first; cx and cy include the group's own scroll to reach content
            // coordinates.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                if (child.getVisibility() == VISIBLE && cx >= child.getLeft() && cx < child.getRight()
                        && cy >= child.getTop() && cy < child.getBottom()
                        && canScroll(child, direction, cx - child.getLeft(), cy - child.getTop())) {
                    return true;
                }
            }
        }
        return false;
    }

    private void settle() {
        int height = getHeight();
        // Distance from the page's rest position: with height 1200 on page 0, scrollY 250 gives
        // offset 250, past 1200/6 = 200, so the page turns.
        int offset = getScrollY() - page * height;
        if (page == 0 && offset > height * PAGE_THRESHOLD) {
            page = 1;
            if (listener != null) {
                listener.onDragComplete();
            }
        } else if (page == 1 && -offset > height * PAGE_THRESHOLD) {
            page = 0;
            if (listener != null) {
                listener.onDragCancel();
            }
        }
        // Animates the scrollY property to the page's rest position over 250 ms, whether or not
        // the page changed, so a short pull springs back.
        ObjectAnimator.ofInt(this, "scrollY", getScrollY(), page * height).setDuration(250).start();
    }
}
