/*
 * Routes clicks from the view it is set on to the detail activity's onPlayClick, handing the
 * clicked view along. Instances come only from create, because the constructor is private.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class DetailActionClickListener implements View.OnClickListener {
    private final Activity_detail activity;

    private DetailActionClickListener(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    public static View.OnClickListener create(Activity_detail activity_detail) {
        return new DetailActionClickListener(activity_detail);
    }

    @Override
    public void onClick(View view) {
        this.activity.onPlayClick(view);
    }
}
