/*
 * Click listener that forwards each click, with the clicked view, to the detail activity's
 * onCollapsePlayClick. Instances are built only through the static create method.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class DetailShareClickListener implements View.OnClickListener {
    private final Activity_detail activity;

    private DetailShareClickListener(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    public static View.OnClickListener create(Activity_detail activity_detail) {
        return new DetailShareClickListener(activity_detail);
    }

    @Override
    public void onClick(View view) {
        this.activity.onCollapsePlayClick(view);
    }
}
