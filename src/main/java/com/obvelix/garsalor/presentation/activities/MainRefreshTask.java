/*
 * Runnable that calls the main activity's enableSettingsButton when run, so that call can be
 * scheduled as a task.
 */
package com.obvelix.garsalor.presentation.activities;

final class MainRefreshTask implements Runnable {
    private final Activity_main activity;

    private MainRefreshTask(Activity_main activity_main) {
        this.activity = activity_main;
    }

    public static Runnable create(Activity_main activity_main) {
        return new MainRefreshTask(activity_main);
    }

    @Override
    public void run() {
        this.activity.enableSettingsButton();
    }
}
