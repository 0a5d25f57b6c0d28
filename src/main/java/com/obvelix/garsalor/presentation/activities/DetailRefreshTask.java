/*
 * Runnable that calls the detail activity's showLikedIcon when run, so that call can be scheduled
 * as a task instead of made directly.
 */
package com.obvelix.garsalor.presentation.activities;

final class DetailRefreshTask implements Runnable {
    private final Activity_detail activity;

    private DetailRefreshTask(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    public static Runnable create(Activity_detail activity_detail) {
        return new DetailRefreshTask(activity_detail);
    }

    @Override
    public void run() {
        this.activity.showLikedIcon();
    }
}
