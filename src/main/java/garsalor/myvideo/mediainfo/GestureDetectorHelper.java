/*
 * Routes raw touch events to three platform detectors and turns their results into GestureCallback
 * calls for a video player. handleTouchEvent feeds the tap detector first, then the scale detector
 * only when two or more pointers are down, then the scroll detector. An unconsumed finger lift is
 * reported as onGestureEnd. Vertical scrolls on the right third of the screen become volume
 * changes and those on the left third become brightness changes, while clearly horizontal scrolls
 * become seek steps. Nothing is delivered until setGestureListener supplies a listener.
 */
package garsalor.myvideo.mediainfo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.util.DisplayMetrics;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.WindowManager;

public class GestureDetectorHelper {

    public static final int SCALE_BEGIN = 0;
    public static final int SCALE_UPDATE = 1;
    public static final int SCALE_END = 2;
    private GestureDetectorCompat scrollDetector;
    private GestureDetectorCompat tapDetector;
    private Context context;
    private ScaleGestureDetector scaleDetector;
    private boolean gesturesEnabled;
    private GestureCallback listener;

    public GestureDetectorHelper(Context context) {
        this.context = context;
        scrollDetector = new GestureDetectorCompat(this.context, new ScrollGestureListener());
        tapDetector = new GestureDetectorCompat(this.context, new TapGestureListener());
        scaleDetector = new ScaleGestureDetector(this.context, new ScaleGestureListener());
    }

    /**
     * Returns true when a detector consumed the event. With no listener, nothing is examined and
     * false is returned.
     */
    public boolean handleTouchEvent(MotionEvent motionEvent) {
        if (listener == null) {
            return false;
        }
        if (tapDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        // Pinch detection runs only for multi-touch events. Any exception it throws is printed and
        // ignored, so the scroll detector still sees the event.
        if (1<motionEvent.getPointerCount()) {
            try {
                if (scaleDetector != null) {
                    if (scaleDetector.onTouchEvent(motionEvent))
                        return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (scrollDetector.onTouchEvent(motionEvent)) {
            return true;
        }
        // Case 1 is ACTION_UP. An unconsumed lift ends the gesture, so the callback can finish
        // whatever the gesture changed.
        switch (motionEvent.getAction() & MotionEvent.ACTION_MASK) {
        case 1:
            listener.onGestureEnd();
        }

        return false;
    }


    /**
     * The enable flag gates the scroll, double-tap, long-press and scale callbacks. Single taps
     * and gesture end are delivered regardless.
     */
    public void setGestureListener(GestureCallback gestureListener, boolean enable) {
        listener = gestureListener;
        gesturesEnabled = enable;
    }


    /**
     * The width is read again on every scroll event, so a change in display size between events is
     * picked up.
     */
    public int getScreenWidth(Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.widthPixels;

    }

    public int getScreenHeight(Context context) {

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        return dm.heightPixels;

    }


    private class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * Set on each down event and cleared at the first handled scroll, so onGestureStart fires
         * once per gesture.
         */
        private boolean scrolling = false;

        @Override
        public boolean onDown(MotionEvent e) {
            scrolling = true;
            return super.onDown(e);
        }

        @Override
        public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
            return super.onFling(e1, e2, velocityX, velocityY);
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                                float distanceY) {
            if (listener != null && gesturesEnabled && e1 != null && e2 != null) {
                if (scrolling) {
                    listener.onGestureStart();
                    scrolling = false;
                }
                // Coordinates are measured from e1, the down event. Every callback therefore gets
                // the total displacement since the gesture began, not the step since the last
                // scroll.
                float x = e1.getX(), y = e1.getY();
                int startX = getScreenWidth(context);
                int startY = getScreenHeight(context);

                // A move counts as vertical when its vertical extent exceeds both the horizontal
                // extent and 20 px. On a 1080 px wide screen, x above 720 adjusts volume, x below
                // 360 adjusts brightness, and the middle third does nothing. Upward swipes give
                // positive values: 192 px up on a 1920 px tall screen gives 0.1. A move counts as
                // horizontal when its x extent is over three times the y extent and over 50 px;
                // its value is that extent divided by screen width.
                if (Math.abs(e2.getY(0) - y) > Math.abs(e2.getX(0) - x) && Math.abs(e2.getY(0) - y) > 20) {
                    // up and down

                    if (x > (startX * 2.0 / 3.0)) {

                        // 音量调节
                        listener.onVolumeChange((y - e2.getY(0)) / startY);
                    } else if (x < (startX / 3.0)) {

                        // 亮度调节
                        listener.onBrightnessChange((y - e2.getY(0)) / startY);
                    }
                } else if (3 * Math.abs(e2.getY(0) - y) < Math.abs(e2.getX(0) - x) && Math.abs(e2.getX(0) - x) > 50) {
                    // left and right
                    listener.onSeek((e2.getX(0) - x) / startX);
                }
            }

            return super.onScroll(e1, e2, distanceX, distanceY);
        }

        /**
         * The scroll detector also delivers double taps here, because SimpleOnGestureListener
         * implements the double-tap interface as well.
         */
        @Override
        public boolean onDoubleTap(MotionEvent e) {
            if (listener != null && gesturesEnabled) {
                listener.onDoubleTap2();
            }
            return super.onDoubleTap(e);
        }
    }

    private class TapGestureListener extends GestureDetector.SimpleOnGestureListener {

        /**
         * Fires only once the detector rules out a double tap, and is not gated by the enable
         * flag.
         */
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (listener != null) {
                listener.onSingleTap();
            }

            return true;
        }

        @Override
        public void onLongPress(MotionEvent e) {
            if (listener != null && gesturesEnabled) {
                listener.onLongPress2();
            }
        }
    }

    @SuppressLint("NewApi") private class ScaleGestureListener implements ScaleGestureDetector.OnScaleGestureListener {
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            if (listener != null && gesturesEnabled) {
                // getScaleFactor is the ratio of finger spans since the previous scale event, for
                // example about 1.05 for a slight spread.
                listener.onScaleChange(detector.getScaleFactor(), SCALE_UPDATE);
            }
            return true;
        }

        @Override
        public void onScaleEnd(ScaleGestureDetector detector) {
            if (listener != null && gesturesEnabled) {
                // The end event carries 0 (SCALE_BEGIN) in the scale slot rather than a factor, so
                // only the type tells it apart.
                listener.onScaleChange(SCALE_BEGIN, SCALE_END);
            }
        }

        @Override
        public boolean onScaleBegin(ScaleGestureDetector detector) {
            if (listener != null && gesturesEnabled) {
                listener.onScaleChange(SCALE_BEGIN, SCALE_BEGIN);
            }
            return true;
        }
    }
    /**
     * Receivers of gesture results. Percent values are fractions of screen size, positive for
     * upward or rightward movement.
     */
    public interface GestureCallback {
        void onGestureStart();

        void onBrightnessChange(float percent);

        void onScaleChange(float scaleResult, int type);

        void onGestureEnd();

        void onVolumeChange(float percent);

        void onSingleTap();

        void onSeek(float percent);

        void onDoubleTap2();

        void onLongPress2();
    }
}
