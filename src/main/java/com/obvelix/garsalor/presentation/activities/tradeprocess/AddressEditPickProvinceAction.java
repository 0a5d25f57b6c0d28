/*
 * Receives an Integer from an RxJava stream and calls Activity_address_edit.onProvinceSelected
 * with it. The ProvinceBean and AddressPickerDialog fixed at creation go along with it, so the
 * activity gets the data and the dialog together with the chosen index.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.ProvinceBean;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;

import rx.functions.Action1;

// Passes the picked province index to the activity
final class AddressEditPickProvinceAction implements Action1 {
    private final Activity_address_edit activity;
    private final ProvinceBean provinceBean;
    private final AddressPickerDialog dialog;
    private AddressEditPickProvinceAction(Activity_address_edit activity, ProvinceBean provinceBean, AddressPickerDialog dialog) {
        this.activity = activity;
        this.provinceBean = provinceBean;
        this.dialog = dialog;
    }
    public static Action1 create(Activity_address_edit activity, ProvinceBean provinceBean, AddressPickerDialog dialog) {
        return new AddressEditPickProvinceAction(activity, provinceBean, dialog);
    }
    @Override
    public void call(Object object) {
        // A null emission reaches onProvinceSelected as null, and any item that is not an Integer
        // throws ClassCastException before the activity is called.
        activity.onProvinceSelected(provinceBean, dialog, (Integer) object);
    }
}
