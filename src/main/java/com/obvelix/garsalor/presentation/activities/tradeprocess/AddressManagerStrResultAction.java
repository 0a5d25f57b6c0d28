/*
 * Delivers the GetAddressStrBean emitted by an RxJava stream to
 * Activity_address_manager.showAddressList on the activity bound by create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.GetAddressStrBean;

import rx.functions.Action1;

// Passes the loaded address list to the activity
final class AddressManagerStrResultAction implements Action1 {
    private final Activity_address_manager activity;
    private AddressManagerStrResultAction(Activity_address_manager activity) {
        this.activity = activity;
    }
    public static Action1 create(Activity_address_manager activity) {
        return new AddressManagerStrResultAction(activity);
    }
    @Override
    public void call(Object object) {
        // The cast throws ClassCastException for any item that is not a GetAddressStrBean, and a
        // null item passes through as null.
        activity.showAddressList((GetAddressStrBean) object);
    }
}
