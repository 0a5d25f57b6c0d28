/*
 * Adapts an RxJava Action1 to Activity_address_edit: each emitted item is cast to Boolean and
 * handed to finishIfSaved on the activity captured when create ran.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

// Passes the Boolean result to the activity
final class AddressEditBooleanAction implements Action1 {
    private final Activity_address_edit activity;
    private AddressEditBooleanAction(Activity_address_edit activity) {
        this.activity = activity;
    }
    public static Action1 create(Activity_address_edit activity) {
        return new AddressEditBooleanAction(activity);
    }
    @Override
    public void call(Object object) {
        // A non-Boolean item throws ClassCastException before the activity is reached, while a
        // null item is passed on as null.
        activity.finishIfSaved((Boolean) object);
    }
}
