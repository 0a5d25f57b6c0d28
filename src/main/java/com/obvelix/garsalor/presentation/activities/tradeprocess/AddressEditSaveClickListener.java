/*
 * Routes clicks on a view to Activity_address_edit.onSaveClick, passing the clicked view through
 * unchanged.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class AddressEditSaveClickListener implements android.view.View.OnClickListener {
    /**
     * Held strongly, so the activity stays reachable for as long as a view keeps this listener
     * set.
     */
    private final Activity_address_edit activity;

    private AddressEditSaveClickListener(Activity_address_edit activity_address_edit) {
        this.activity = activity_address_edit;
    }

    public static android.view.View.OnClickListener create(Activity_address_edit activity_address_edit) {
        return new AddressEditSaveClickListener(activity_address_edit);
    }

    private static android.view.View.OnClickListener newInstance(Activity_address_edit activity_address_edit) {
        return new AddressEditSaveClickListener(activity_address_edit);
    }

    @Override
    public void onClick(View view) {
        this.activity.onSaveClick(view);
    }
}
