/*
 * Delivers a GetAddressStrBean emitted by an RxJava stream to
 * Activity_address_manager.onAddressChanged on the activity bound by create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.GetAddressStrBean;

import rx.functions.Action1;

// Passes the received address data to the activity
final class AddressManagerStrSaveAction implements Action1 {
    private final Activity_address_manager activity;
    private AddressManagerStrSaveAction(Activity_address_manager activity) {
        this.activity = activity;
    }
    public static Action1 create(Activity_address_manager activity) {
        return new AddressManagerStrSaveAction(activity);
    }
    @Override
    public void call(Object object) {
        // Any item that is not a GetAddressStrBean throws ClassCastException here, and null
        // reaches the activity as null.
        activity.onAddressChanged((GetAddressStrBean) object);
    }
}
