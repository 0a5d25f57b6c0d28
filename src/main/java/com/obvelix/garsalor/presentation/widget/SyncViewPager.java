/*
 * A ViewPager that passes its touch events and page changes on to a partner pager so both move
 * together. While it forwards, it locks the partner, so the partner handles the call itself
 * without sending it back. setViewPager has to be called before any touch or setCurrentItem,
 * because the partner is used without a null check. Two pagers stay in step when each is set as
 * the other's partner.
 */
package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SyncViewPager extends ViewPager {

    /**
     * True only while the partner is forwarding to this pager, so this pager skips forwarding and
     * just handles the event.
     */
    private boolean locked;

    SyncViewPager syncPager;

    public SyncViewPager(Context context) {
        super(context);
    }

    public SyncViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!locked) {
            syncPager.setLocked(true); // make sure we don't send the event forever which would cause a loop
            syncPager.onInterceptTouchEvent(event); // send the event
            syncPager.setLocked(false);
        }
        // This pager always handles the event as well. The result reflects only its own handling,
        // never the partner's.
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!locked) {
            syncPager.setLocked(true);
            // The partner receives the same MotionEvent object with its coordinates unchanged.
            syncPager.onTouchEvent(event);
            syncPager.setLocked(false);
        }
        // This pager always processes the touch, whether or not it forwarded it.
        return super.onTouchEvent(event);
    }

    public void setViewPager(SyncViewPager syncPager) {
        this.syncPager = syncPager;
    }

    public void setLocked(boolean lock) {
        this.locked = lock;
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (!locked) {
            syncPager.setLocked(true);
            // The page change goes to the partner first, then this pager scrolls, both with the
            // same smoothScroll flag.
            syncPager.setCurrentItem(item, smoothScroll);
            syncPager.setLocked(false);
        }
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        if (!locked) {
            syncPager.setLocked(true);
            // Same forwarding pattern as the two-argument overload, using the partner's default
            // scrolling.
            syncPager.setCurrentItem(item);
            syncPager.setLocked(false);
        }
        super.setCurrentItem(item);
    }
}
