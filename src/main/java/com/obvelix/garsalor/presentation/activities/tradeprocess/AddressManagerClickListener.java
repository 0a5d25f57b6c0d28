/*
 * Sends clicks on its view to Activity_address_manager.onAddAddressClick with the clicked view.
 * create returns a new instance on each call, bound to the given activity.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

// Click listener that forwards clicks to the activity
final class AddressManagerClickListener implements View.OnClickListener {
    private final Activity_address_manager activity;
    private AddressManagerClickListener(Activity_address_manager activity) {
        this.activity = activity;
    }
    public static View.OnClickListener create(Activity_address_manager activity) {
        return new AddressManagerClickListener(activity);
    }
    @Override
    public void onClick(View view) {
        activity.onAddAddressClick(view);
    }
}
