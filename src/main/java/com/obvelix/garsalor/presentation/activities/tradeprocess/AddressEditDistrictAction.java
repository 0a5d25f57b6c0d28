package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.DistrictBean;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;

import rx.functions.Action1;

/**
 * Rx callback that carries a picker dialog and two strings, chosen at creation, into every call of
 * showDistrictPicker after the activity.
 */
final class AddressEditDistrictAction implements Action1 {
    private final Activity_address_edit activity;
    private final AddressPickerDialog pickerDialog;
    private final String firstText;
    private final String secondText;

    private AddressEditDistrictAction(Activity_address_edit activity_address_edit, AddressPickerDialog addressPickerDialog, String str, String str2) {
        this.activity = activity_address_edit;
        this.pickerDialog = addressPickerDialog;
        this.firstText = str;
        this.secondText = str2;
    }

    public static Action1 create(Activity_address_edit activity_address_edit, AddressPickerDialog addressPickerDialog, String str, String str2) {
        return new AddressEditDistrictAction(activity_address_edit, addressPickerDialog, str, str2);
    }

    private static Action1 newInstance(Activity_address_edit activity_address_edit, AddressPickerDialog addressPickerDialog, String str, String str2) {
        return new AddressEditDistrictAction(activity_address_edit, addressPickerDialog, str, str2);
    }

    @Override
    public void call(Object obj) {
        // The emitted value must be a DistrictBean or null; any other type throws
        // ClassCastException here.
        this.activity.showDistrictPicker(this.pickerDialog, this.firstText, this.secondText, (DistrictBean) obj);
    }
}
