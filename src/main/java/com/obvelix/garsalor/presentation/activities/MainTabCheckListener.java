/*
 * Passes radio group selection changes to the main activity's onTabChecked with the group and the
 * checked button id. The id is -1 when the group's check is cleared.
 */
package com.obvelix.garsalor.presentation.activities;

import android.widget.RadioGroup;

final class MainTabCheckListener implements RadioGroup.OnCheckedChangeListener {
    private final Activity_main activity;

    private MainTabCheckListener(Activity_main activity_main) {
        this.activity = activity_main;
    }

    public static RadioGroup.OnCheckedChangeListener create(Activity_main activity_main) {
        return new MainTabCheckListener(activity_main);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        this.activity.onTabChecked(radioGroup, i);
    }
}
