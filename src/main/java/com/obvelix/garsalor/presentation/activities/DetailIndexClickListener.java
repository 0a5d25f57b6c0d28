/*
 * Click listener fixed to one index at creation. Each click calls the detail activity's
 * onLikeClick with that index and the clicked view, so each index needs its own instance.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class DetailIndexClickListener implements View.OnClickListener {
    private final Activity_detail activity;
    private final int index;

    private DetailIndexClickListener(Activity_detail activity_detail, int i) {
        this.activity = activity_detail;
        this.index = i;
    }

    public static View.OnClickListener create(Activity_detail activity_detail, int i) {
        return new DetailIndexClickListener(activity_detail, i);
    }

    @Override
    public void onClick(View view) {
        this.activity.onLikeClick(this.index, view);
    }
}
