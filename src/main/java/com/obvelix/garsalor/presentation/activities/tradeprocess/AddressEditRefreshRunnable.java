/*
 * Wraps Activity_address_edit.enableLine3 as a Runnable so it can be posted or scheduled. Each run
 * calls it once on the activity given to create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

// Runnable that calls back into the activity
final class AddressEditRefreshRunnable implements Runnable {
    private final Activity_address_edit activity;
    private AddressEditRefreshRunnable(Activity_address_edit activity) {
        this.activity = activity;
    }
    public static Runnable create(Activity_address_edit activity) {
        return new AddressEditRefreshRunnable(activity);
    }
    @Override
    public void run() {
        activity.enableLine3();
    }
}
