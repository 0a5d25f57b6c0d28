/*
 * Forwards a ProvinceBean emitted by an RxJava stream to Activity_address_edit.showProvincePicker
 * on the activity bound when create ran.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.ProvinceBean;

import rx.functions.Action1;

// Passes the loaded province data to the activity
final class AddressEditProvinceAction implements Action1 {
    private final Activity_address_edit activity;
    private AddressEditProvinceAction(Activity_address_edit activity) {
        this.activity = activity;
    }
    public static Action1 create(Activity_address_edit activity) {
        return new AddressEditProvinceAction(activity);
    }
    @Override
    public void call(Object object) {
        // Any emitted item other than a ProvinceBean or null fails the cast with
        // ClassCastException.
        activity.showProvincePicker((ProvinceBean) object);
    }
}
