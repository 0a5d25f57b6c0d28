/*
 * ViewPager listener for the detail screen that ignores scroll progress and scroll state and
 * reports only page selection. It does this by publishing the new position on the shared RxBus
 * singleton. The stored activity is not read here.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v4.view.ViewPager;

import com.obvelix.garsalor.rxbus.RxBus;

class DetailPageChangeListener implements ViewPager.OnPageChangeListener {
    final Activity_detail activity;

    DetailPageChangeListener(Activity_detail activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    // Posts the selected page index to the bus when anyone is listening.
    @Override
    public void onPageSelected(int position) {
        // With no observers the position is simply not sent, so a page change made before anyone
        // subscribes is never delivered by this call.
        if (RxBus.getInstance().hasObservers()) {
            RxBus.getInstance().send(Integer.valueOf(position));
        }
    }
}
