/*
 * Holds view animations as an enum singleton. animateIn and animateOut scale and fade a view in or
 * out over DURATION. statCircularAni hides a view behind a shrinking circular reveal, and
 * startLikeAni pops a view larger and back while running callbacks. The three property-animator
 * methods cancel the view's running animation first, so a new call takes over from an unfinished
 * one.
 */
package com.obvelix.garsalor.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Build;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.animation.OvershootInterpolator;

/**
 * 动画工具
 */
public enum AniUtil {
    INSTANCE;

    private static final long DURATION = 200L;

    /**
     * 按钮出现: 缩放+渐显
     */
    public void animateIn(View view) {
        // Cancelling stops an unfinished animateOut, whose end listener would otherwise hide the
        // view.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // Starting from zero scale and alpha makes the view grow from nothing even if it was
        // already showing.
        view.setScaleX(0f);
        view.setScaleY(0f);
        view.setAlpha(0f);
        // setListener(null) clears a listener that animateOut or startLikeAni left on the view's
        // animator, since that animator keeps its listener across animations.
        view.animate().scaleX(1f).scaleY(1f).alpha(1f).setDuration(DURATION)
                .setInterpolator(new FastOutSlowInInterpolator()).setListener(null).start();
    }

    /**
     * 按钮消失: 缩小+渐隐, then INVISIBLE.
     */
    public void animateOut(View view) {
        view.animate().cancel();
        view.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(DURATION)
                .setInterpolator(new FastOutSlowInInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // INVISIBLE keeps the view's layout space, unlike GONE.
                        view.setVisibility(View.INVISIBLE);
                    }
                }).start();
    }

    /**
     * 圆形收缩隐藏 (API 21+); elsewhere, or on a view not yet attached, it is hidden at once.
     */
    public void statCircularAni(View view) {
        // createCircularReveal cannot run on a detached view; the version check comes first so
        // isAttachedToWindow is only called where it exists.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !view.isAttachedToWindow()) {
            view.setVisibility(View.GONE);
            return;
        }
        int cx = view.getWidth() / 2;
        int cy = view.getHeight() / 2;
        // Radius from the centre to a corner: a 200x100 view gives cx 100, cy 50 and radius about
        // 111.8, so the circle starts by covering the whole view.
        float radius = (float) Math.hypot(cx, cy);
        Animator animator = ViewAnimationUtils.createCircularReveal(view, cx, cy, radius, 0f);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // GONE is set only once the shrink has finished, so the layout does not move while
                // it plays.
                view.setVisibility(View.GONE);
            }
        });
        animator.start();
    }

    /**
     * 点赞动画: the view pops up and back; onStart runs as it begins, onEnd when it ends.
     */
    public void startLikeAni(View view, Runnable onEnd, Runnable onStart) {
        view.animate().cancel();
        // The overshoot interpolator briefly scales past 1.4 before landing.
        view.animate().scaleX(1.4f).scaleY(1.4f).setDuration(DURATION)
                .setInterpolator(new OvershootInterpolator())
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (onStart != null) {
                            onStart.run();
                        }
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // The return to normal size gets no listener, so this end callback does
                        // not fire again.
                        view.animate().scaleX(1f).scaleY(1f).setDuration(DURATION).setListener(null).start();
                        if (onEnd != null) {
                            onEnd.run();
                        }
                    }
                }).start();
    }
}
