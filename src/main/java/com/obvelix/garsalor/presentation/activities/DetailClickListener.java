/*
 * Sends clicks on the view it is attached to into the detail activity's onBackClick, passing the
 * clicked view. Instances are built only through create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class DetailClickListener implements View.OnClickListener {
    private final Activity_detail activity;

    private DetailClickListener(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    public static View.OnClickListener create(Activity_detail activity_detail) {
        return new DetailClickListener(activity_detail);
    }

    @Override
    public void onClick(View view) {
        this.activity.onBackClick(view);
    }
}
