/*
 * Forwards each click, with the clicked view, to the main activity's onLoginClick. Instances are
 * built only through create, since the constructor is private.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class MainActionClickListener implements View.OnClickListener {
    private final Activity_main activity;

    private MainActionClickListener(Activity_main activity_main) {
        this.activity = activity_main;
    }

    public static View.OnClickListener create(Activity_main activity_main) {
        return new MainActionClickListener(activity_main);
    }

    @Override
    public void onClick(View view) {
        this.activity.onLoginClick(view);
    }
}
