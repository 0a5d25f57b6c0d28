/*
 * Bridges an Rx stream of Integer values to Activity_address_edit.onDistrictSelected. Each value
 * is paired with the district data, dialog and names captured when create ran, and those captures
 * never change between emissions.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.DistrictBean;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;

import rx.functions.Action1;

/**
 * Rx callback whose emitted value is an Integer. The district, picker dialog, province name and city name are
 * fixed at creation and passed ahead of it to onDistrictSelected.
 */
final class AddressEditIndexAction implements Action1 {
    private final Activity_address_edit activity;
    /**
     * Stored by reference at creation; the emitted index arrives separately and reaches
     * onDistrictSelected only after this bean, the dialog and both names.
     */
    private final DistrictBean district;
    private final AddressPickerDialog pickerDialog;
    private final String provinceName;
    private final String cityName;

    private AddressEditIndexAction(Activity_address_edit activity, DistrictBean district, AddressPickerDialog pickerDialog, String provinceName, String cityName) {
        this.activity = activity;
        this.district = district;
        this.pickerDialog = pickerDialog;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    public static Action1 create(Activity_address_edit activity, DistrictBean district, AddressPickerDialog pickerDialog, String provinceName, String cityName) {
        return new AddressEditIndexAction(activity, district, pickerDialog, provinceName, cityName);
    }

    private static Action1 newInstance(Activity_address_edit activity, DistrictBean district, AddressPickerDialog pickerDialog, String provinceName, String cityName) {
        return new AddressEditIndexAction(activity, district, pickerDialog, provinceName, cityName);
    }

    @Override
    public void call(Object index) {
        // The emission is only cast, not unboxed, so a null reaches onDistrictSelected as null,
        // while a non-Integer throws ClassCastException before the call.
        this.activity.onDistrictSelected(this.district, this.pickerDialog, this.provinceName, this.cityName, (Integer) index);
    }
}
