package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.DistrictBean;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;

import rx.functions.Action1;

/**
 * Rx callback whose emitted value is an Integer. The district, picker dialog and two strings are
 * fixed at creation and passed ahead of it to onDistrictSelected.
 */
final class AddressEditIndexAction implements Action1 {
    private final Activity_address_edit activity;
    private final DistrictBean district;
    private final AddressPickerDialog pickerDialog;
    private final String firstText;
    private final String secondText;

    private AddressEditIndexAction(Activity_address_edit activity_address_edit, DistrictBean districtBean, AddressPickerDialog addressPickerDialog, String str, String str2) {
        this.activity = activity_address_edit;
        this.district = districtBean;
        this.pickerDialog = addressPickerDialog;
        this.firstText = str;
        this.secondText = str2;
    }

    public static Action1 create(Activity_address_edit activity_address_edit, DistrictBean districtBean, AddressPickerDialog addressPickerDialog, String str, String str2) {
        return new AddressEditIndexAction(activity_address_edit, districtBean, addressPickerDialog, str, str2);
    }

    private static Action1 newInstance(Activity_address_edit activity_address_edit, DistrictBean districtBean, AddressPickerDialog addressPickerDialog, String str, String str2) {
        return new AddressEditIndexAction(activity_address_edit, districtBean, addressPickerDialog, str, str2);
    }

    @Override
    public void call(Object obj) {
        // Null passes the cast as a null Integer; any other type throws ClassCastException before
        // onDistrictSelected runs.
        this.activity.onDistrictSelected(this.district, this.pickerDialog, this.firstText, this.secondText, (Integer) obj);
    }
}
