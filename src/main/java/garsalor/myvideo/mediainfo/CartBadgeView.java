/*
 * Draws a rounded label with bold white text in a corner or the centre of another view, kept in
 * the parent's overlay so the parent's layout never measures it. The constructor styles and hides
 * it and, when the target has a ViewGroup parent, adds it to that overlay and re-places it on
 * every layout change of the target. Text, text size, position and show() all end in place(),
 * which measures and lays the badge out by hand, since an overlay does not lay out its children.
 */
package garsalor.myvideo.mediainfo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * 角标：在目标 View 的一角显示数字（如购物车数量），show() 之前隐藏。
 * <p>
 * The badge is drawn in the overlay of the target's parent and follows the target's bounds, so
 * the layout itself (ids, relative rules) is left as it is. isShown() tells whether show() was
 * the last of show()/hide().
 */
public class CartBadgeView extends TextView {
    public static final int POSITION_TOP_LEFT = 1;
    public static final int POSITION_TOP_RIGHT = 2;
    public static final int POSITION_BOTTOM_LEFT = 3;
    public static final int POSITION_BOTTOM_RIGHT = 4;
    public static final int POSITION_CENTER = 5;

    private static final int MARGIN_DIP = 5;
    private static final int CORNER_RADIUS_DIP = 8;

    /**
     * Its bounds are relative to the same parent whose overlay holds the badge, so they can be
     * used as overlay coordinates directly.
     */
    private final View target;
    private int badgePosition = POSITION_TOP_RIGHT;
    private boolean shown;

    public CartBadgeView(Context context, View target) {
        super(context);
        this.target = target;
        int padding = dipToPixels(MARGIN_DIP);
        setPadding(padding, 0, padding, 0);
        setTypeface(Typeface.DEFAULT_BOLD);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setBadgeBackgroundColor(Color.RED);
        setVisibility(GONE);
        // With no ViewGroup parent at this point the badge is never added anywhere and place()
        // does nothing.
        if (target.getParent() instanceof ViewGroup) {
            ((ViewGroup) target.getParent()).getOverlay().add(this);
            target.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> place());
        }
    }

    public void setBadgePosition(int position) {
        badgePosition = position;
        place();
    }

    public void setBadgeBackgroundColor(int color) {
        // Eight radii give x and y for each of the four corners; the null inset makes the shape
        // filled.
        float r = dipToPixels(CORNER_RADIUS_DIP);
        ShapeDrawable drawable = new ShapeDrawable(
                new RoundRectShape(new float[]{r, r, r, r, r, r, r, r}, null, null));
        drawable.getPaint().setColor(color);
        setBackground(drawable);
    }

    public void show() {
        shown = true;
        setVisibility(VISIBLE);
        place();
    }

    public void hide() {
        shown = false;
        setVisibility(GONE);
    }

    @Override
    public boolean isShown() {
        return shown;
    }

    @Override
    public void setTextSize(float size) {
        super.setTextSize(size);
        place();
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        place();
    }

    /**
     * Sizes the badge to its text (at least as wide as high) and puts it in the chosen corner of
     * the target, MARGIN_DIP inside its edges.
     */
    private void place() {
        // Also called from TextView's constructor, before target is set.
        if (target == null || !(target.getParent() instanceof ViewGroup)) {
            return;
        }
        int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        measure(unspecified, unspecified);
        int h = getMeasuredHeight();
        // Width is raised to the height so a one-digit count gets round ends; for a 20 by 30
        // measurement w becomes 30.
        int w = Math.max(getMeasuredWidth(), h);
        measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        int margin = dipToPixels(MARGIN_DIP);
        // Top right is the default; with a margin of 10 pixels, a target right of 200 and w of 30,
        // left is 160.
        int left = target.getRight() - margin - w;
        int top = target.getTop() + margin;
        switch (badgePosition) {
            case POSITION_TOP_LEFT:
                left = target.getLeft() + margin;
                break;
            case POSITION_BOTTOM_LEFT:
                left = target.getLeft() + margin;
                top = target.getBottom() - margin - h;
                break;
            case POSITION_BOTTOM_RIGHT:
                top = target.getBottom() - margin - h;
                break;
            case POSITION_CENTER:
                left = (target.getLeft() + target.getRight() - w) / 2;
                top = (target.getTop() + target.getBottom() - h) / 2;
                break;
            // Any other position value keeps the top-right placement.
            default:
                break;
        }
        layout(left, top, left + w, top + h);
    }

    private int dipToPixels(int dip) {
        // The pixel value is truncated by the cast, so 5dip at density 1.5 gives 7.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dip,
                getResources().getDisplayMetrics());
    }
}
