package com.obvelix.garsalor.presentation.activities;

import android.support.v4.view.ViewPager;

import com.obvelix.garsalor.rxbus.RxBus;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final Activity_detail activity;

    DetailPageChangeListener(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    /**
     * Scroll events are ignored; only page selection is published.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f, int i2) {
    }

    // Posts the selected page index to the bus when anyone is listening.
    @Override
    public void onPageSelected(int i) {
        // Skips sending when nobody subscribes; the index goes out boxed as an Integer.
        if (RxBus.getInstance().hasObservers()) {
            RxBus.getInstance().send(Integer.valueOf(i));
        }
    }
}
