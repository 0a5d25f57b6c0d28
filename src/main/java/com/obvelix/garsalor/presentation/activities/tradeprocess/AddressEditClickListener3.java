/*
 * Routes clicks on the view it is set on to Activity_address_edit.onSetDefaultClick, passing the
 * clicked view along unchanged.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

// Click listener that forwards clicks to the activity
final class AddressEditClickListener3 implements View.OnClickListener {
    private final Activity_address_edit activity;
    private AddressEditClickListener3(Activity_address_edit activity) {
        this.activity = activity;
    }
    /**
     * Each call returns a new listener bound to the given activity, which it keeps a strong
     * reference to for as long as the view holds the listener.
     */
    public static View.OnClickListener create(Activity_address_edit activity) {
        return new AddressEditClickListener3(activity);
    }
    @Override
    public void onClick(View view) {
        activity.onSetDefaultClick(view);
    }
}
