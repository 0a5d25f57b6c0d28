/*
 * Bridges an RxJava emission of city data to Activity_address_edit.showCityPicker. It pairs the
 * emitted CityBean with the picker dialog and city name captured when create was called, so one
 * subscriber carries everything the activity needs to open the city list.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CityBean;
import com.obvelix.garsalor.presentation.widget.AddressPickerDialog;

import rx.functions.Action1;

// Passes the loaded city data to the activity
final class AddressEditPickCityAction implements Action1 {
    private final Activity_address_edit activity;
    private final AddressPickerDialog dialog;
    /**
     * Passed through unchanged as the second argument of showCityPicker.
     */
    private final String cityName;
    private AddressEditPickCityAction(Activity_address_edit activity, AddressPickerDialog dialog, String cityName) {
        this.activity = activity;
        this.dialog = dialog;
        this.cityName = cityName;
    }
    public static Action1 create(Activity_address_edit activity, AddressPickerDialog dialog, String cityName) {
        return new AddressEditPickCityAction(activity, dialog, cityName);
    }
    @Override
    public void call(Object object) {
        // The emitted item must be a CityBean or null, otherwise the cast throws
        // ClassCastException.
        activity.showCityPicker(dialog, cityName, (CityBean) object);
    }
}
