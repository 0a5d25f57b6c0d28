/*
 * Lets an untyped Rx subscription reach a typed activity method: create fixes the activity, dialog
 * and names, and call adds the emitted value as the last argument of showDistrictPicker.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.DistrictBean;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;

import rx.functions.Action1;

/**
 * Rx callback that carries a picker dialog and the province and city names, chosen at creation, into
 * every call of showDistrictPicker after the activity.
 */
final class AddressEditDistrictAction implements Action1 {
    /**
     * Target whose showDistrictPicker runs on each emission; held strongly for as long as this
     * action is referenced.
     */
    private final Activity_address_edit activity;
    private final AddressPickerDialog pickerDialog;
    private final String provinceName;
    private final String cityName;

    private AddressEditDistrictAction(Activity_address_edit activity, AddressPickerDialog pickerDialog, String provinceName, String cityName) {
        this.activity = activity;
        this.pickerDialog = pickerDialog;
        this.provinceName = provinceName;
        this.cityName = cityName;
    }

    /**
     * Each call returns a new instance and nothing is cached, so two subscriptions get independent
     * captured values.
     */
    public static Action1 create(Activity_address_edit activity, AddressPickerDialog pickerDialog, String provinceName, String cityName) {
        return new AddressEditDistrictAction(activity, pickerDialog, provinceName, cityName);
    }

    private static Action1 newInstance(Activity_address_edit activity, AddressPickerDialog pickerDialog, String provinceName, String cityName) {
        return new AddressEditDistrictAction(activity, pickerDialog, provinceName, cityName);
    }

    @Override
    public void call(Object districtBean) {
        // A null emission passes through as a null DistrictBean; any other type throws
        // ClassCastException before showDistrictPicker runs, and the captured arguments are reused
        // unchanged on every call.
        this.activity.showDistrictPicker(this.pickerDialog, this.provinceName, this.cityName, (DistrictBean) districtBean);
    }
}
