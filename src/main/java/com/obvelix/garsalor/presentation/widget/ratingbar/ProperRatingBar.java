/*
 * Shows a rating as a horizontal row of five TextView star ticks built in the constructor, the
 * leading ones drawn in the on colour. setRating clamps the value, stores it and recolours every
 * tick. When the view is clickable, onTouchEvent maps the x of a finger lift to a tick number and
 * sets that as the rating.
 */
package com.obvelix.garsalor.presentation.widget.ratingbar;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvelix.garsalor.R;

/**
 * 星级评分: five star ticks, the first rating ones lit. With android:clickable="true" a tap on a
 * tick sets the rating to that tick.
 */
public class ProperRatingBar extends LinearLayout {

    private static final int TOTAL_TICKS = 5;

    /**
     * Kept within 0..TOTAL_TICKS by setRating.
     */
    private int rating;

    public ProperRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        for (int i = 0; i < TOTAL_TICKS; i++) {
            TextView tick = new TextView(context);
            tick.setText("★");
            tick.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            addView(tick);
        }
        // Paints all ticks in the off colour from the start.
        setRating(0);
    }

    public int getRating() {
        return rating;
    }

    /**
     * Values outside 0..5 are clamped.
     */
    public void setRating(int rating) {
        // Clamping turns 7 into 5 and -1 into 0.
        this.rating = Math.max(0, Math.min(TOTAL_TICKS, rating));
        int on = ContextCompat.getColor(getContext(), R.color.rating_tick_on);
        int off = ContextCompat.getColor(getContext(), R.color.rating_tick_off);
        // Tick i is lit when i < rating, so a rating of 3 lights ticks 0, 1 and 2.
        for (int i = 0; i < TOTAL_TICKS; i++) {
            ((TextView) getChildAt(i)).setTextColor(i < this.rating ? on : off);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isClickable() && event.getActionMasked() == MotionEvent.ACTION_UP) {
            // Used when x lies beyond the last tick's right edge, giving the full rating.
            int tick = TOTAL_TICKS;
            for (int i = 0; i < TOTAL_TICKS; i++) {
                // The first tick whose right edge lies past x is chosen; a lift left of every tick
                // gives 1, so a touch never sets 0.
                if (event.getX() < getChildAt(i).getRight()) {
                    tick = i + 1;
                    break;
                }
            }
            setRating(tick);
        }
        // The super call still handles pressed state and click listeners after the rating is set.
        return super.onTouchEvent(event);
    }
}
