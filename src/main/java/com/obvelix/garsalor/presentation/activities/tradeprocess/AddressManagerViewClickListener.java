/*
 * Routes clicks on its view to Activity_address_manager.onBackClicked with the clicked view.
 * create builds a new listener each time, bound to the given activity.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

// Click listener that forwards clicks to the activity
final class AddressManagerViewClickListener implements View.OnClickListener {
    private final Activity_address_manager activity;
    private AddressManagerViewClickListener(Activity_address_manager activity) {
        this.activity = activity;
    }
    public static View.OnClickListener create(Activity_address_manager activity) {
        return new AddressManagerViewClickListener(activity);
    }
    @Override
    public void onClick(View view) {
        activity.onBackClicked(view);
    }
}
