/*
 * Replacement for the aigestudio wheel picker (1.0, served by no registry), written from the
 * app's use: a vertical wheel of strings drawn on a cylinder, the item in the middle being the
 * selected one. Dragging turns it, a fling keeps it turning, a tap turns the tapped item to the
 * middle; it always comes to rest on an item. setData shows a new list from its first item.
 * The listener (b.a_2) hears the movement, the state (0 idle, 1 dragging, 2 scrolling) and,
 * when the wheel rests, the index and text of the selected item.
 */
package com.aigestudio.wheelpicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.aigestudio.wheelpicker.a.b;

import java.util.ArrayList;
import java.util.List;

public class WheelCurvedPicker extends View {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_DRAGGING = 1;
    private static final int SCROLL_STATE_SCROLLING = 2;

    private static final int VISIBLE_ITEMS = 5;
    private static final int SETTLE_DURATION = 250;
    private static final int COLOR_SELECTED = 0xFF333333;
    private static final int COLOR_NORMAL = 0xFF999999;
    private static final int COLOR_DIVIDER = 0xFFDDDDDD;

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();
    private final Scroller scroller;
    private final int itemHeight;
    private final int itemSpace;
    private final int touchSlop;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;
    private final Runnable scrollStep = this::stepScroll;

    private List<String> data = new ArrayList<>();
    private b.a_2 listener;
    private int state = SCROLL_STATE_IDLE;
    /** Scroll position in pixels; item i is in the middle at i * itemHeight. */
    private float position;
    private VelocityTracker velocityTracker;
    private float downY;
    private float lastY;
    private boolean dragging;

    public WheelCurvedPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        textPaint.setTextSize(textSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        dividerPaint.setColor(COLOR_DIVIDER);
        itemHeight = Math.round(textSize * 2.2f);
        itemSpace = Math.round(textSize);
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<String>() : data;
        stopScroll();
        position = 0;
        state = SCROLL_STATE_IDLE;
        requestLayout();
        invalidate();
    }

    public void setOnWheelChangeListener(b.a_2 listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float textWidth = 0;
        for (String item : data) {
            textWidth = Math.max(textWidth, textPaint.measureText(String.valueOf(item)));
        }
        int width = Math.round(textWidth) + 2 * itemSpace + getPaddingLeft() + getPaddingRight();
        int height = itemHeight * VISIBLE_ITEMS + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float radius = (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerY = getPaddingTop() + radius;
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, dividerPaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, dividerPaint);
        if (data.isEmpty() || radius <= 0) {
            return;
        }
        int selected = currentIndex();
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float halfArc = (float) (radius * Math.PI / 2);
        int first = Math.max(0, (int) Math.floor((position - halfArc) / itemHeight));
        int last = Math.min(data.size() - 1, (int) Math.ceil((position + halfArc) / itemHeight));
        for (int i = first; i <= last; i++) {
            double angle = (i * itemHeight - position) / radius;
            if (Math.abs(angle) >= Math.PI / 2) {
                continue;
            }
            float y = centerY + (float) (radius * Math.sin(angle));
            float scale = (float) Math.cos(angle);
            textPaint.setColor(i == selected ? COLOR_SELECTED : COLOR_NORMAL);
            textPaint.setAlpha(Math.round(255 * (0.3f + 0.7f * scale)));
            canvas.save();
            canvas.scale(1f, scale, centerX, y);
            canvas.drawText(String.valueOf(data.get(i)), centerX, y - (metrics.ascent + metrics.descent) / 2, textPaint);
            canvas.restore();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                stopScroll();
                downY = event.getY();
                lastY = downY;
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(event.getY() - downY) > touchSlop) {
                    dragging = true;
                    lastY = event.getY();
                    setState(SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    moveBy(lastY - event.getY());
                    lastY = event.getY();
                }
                break;
            case MotionEvent.ACTION_UP:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                float velocity = velocityTracker.getYVelocity();
                if (dragging && Math.abs(velocity) > minFlingVelocity) {
                    fling(velocity);
                } else if (dragging) {
                    scrollToItem(Math.round(position / itemHeight));
                } else {
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    scrollToItem(currentIndex() + Math.round((event.getY() - centerY) / itemHeight));
                }
                releaseTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                scrollToItem(Math.round(position / itemHeight));
                releaseTracker();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollStep);
        super.onDetachedFromWindow();
    }

    private int maxPosition() {
        return Math.max(0, (data.size() - 1) * itemHeight);
    }

    private int currentIndex() {
        return Math.max(0, Math.min(data.size() - 1, Math.round(position / itemHeight)));
    }

    private void moveBy(float delta) {
        float moved = Math.max(0, Math.min(maxPosition(), position + delta)) - position;
        position += moved;
        if (listener != null) {
            listener.a(0f, moved);
        }
        invalidate();
    }

    private void fling(float velocity) {
        setState(SCROLL_STATE_SCROLLING);
        int start = Math.round(position);
        scroller.fling(0, start, 0, Math.round(-velocity), 0, 0, 0, maxPosition());
        scroller.setFinalY(Math.round(scroller.getFinalY() / (float) itemHeight) * itemHeight);
        postOnAnimation(scrollStep);
    }

    private void scrollToItem(int index) {
        int target = Math.max(0, Math.min(data.size() - 1, index)) * itemHeight;
        setState(SCROLL_STATE_SCROLLING);
        int start = Math.round(position);
        scroller.startScroll(0, start, 0, target - start, SETTLE_DURATION);
        postOnAnimation(scrollStep);
    }

    private void stepScroll() {
        if (scroller.computeScrollOffset()) {
            moveBy(scroller.getCurrY() - position);
        }
        if (scroller.isFinished()) {
            settle();
        } else {
            postOnAnimation(scrollStep);
        }
    }

    private void settle() {
        if (!data.isEmpty()) {
            int index = currentIndex();
            position = index * itemHeight;
            invalidate();
            if (listener != null) {
                listener.a(index, data.get(index));
            }
        }
        setState(SCROLL_STATE_IDLE);
    }

    private void stopScroll() {
        scroller.forceFinished(true);
        removeCallbacks(scrollStep);
    }

    private void setState(int newState) {
        if (state != newState) {
            state = newState;
            if (listener != null) {
                listener.a(newState);
            }
        }
    }

    private void releaseTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }
}
