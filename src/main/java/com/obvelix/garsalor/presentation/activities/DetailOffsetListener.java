/*
 * Relays every app bar offset change unchanged to the detail activity's onOffsetChanged, passing
 * the app bar and its vertical offset in pixels. Instances are built only through the static
 * create method.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.design.widget.AppBarLayout;

final class DetailOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    private final Activity_detail activity;

    private DetailOffsetListener(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    public static AppBarLayout.OnOffsetChangedListener create(Activity_detail activity_detail) {
        return new DetailOffsetListener(activity_detail);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
        this.activity.onOffsetChanged(appBarLayout, i);
    }
}
