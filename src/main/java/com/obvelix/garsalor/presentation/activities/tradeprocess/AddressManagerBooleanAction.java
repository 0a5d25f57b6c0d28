/*
 * Hands a Boolean emitted by an RxJava stream to Activity_address_manager.onDefaultSetResult on
 * the activity captured at creation.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

// Passes the Boolean result to the activity
final class AddressManagerBooleanAction implements Action1 {
    private final Activity_address_manager activity;
    private AddressManagerBooleanAction(Activity_address_manager activity) {
        this.activity = activity;
    }
    public static Action1 create(Activity_address_manager activity) {
        return new AddressManagerBooleanAction(activity);
    }
    @Override
    public void call(Object object) {
        // Non-Boolean items throw ClassCastException, and a null item is passed on as null.
        activity.onDefaultSetResult((Boolean) object);
    }
}
