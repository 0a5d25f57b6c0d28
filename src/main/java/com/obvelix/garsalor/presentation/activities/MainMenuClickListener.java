/*
 * Forwards each click, with the clicked view, to the main activity's onNavButtonClick. Instances
 * are built only through create, since the constructor is private.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class MainMenuClickListener implements View.OnClickListener {
    private final Activity_main activity;

    private MainMenuClickListener(Activity_main activity_main) {
        this.activity = activity_main;
    }

    public static View.OnClickListener create(Activity_main activity_main) {
        return new MainMenuClickListener(activity_main);
    }

    @Override
    public void onClick(View view) {
        this.activity.onNavButtonClick(view);
    }
}
