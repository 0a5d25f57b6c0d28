package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

/**
 * Carries the province, city and district names fixed at creation into updateChosenRegion, in the order
 * given to create, followed by the emitted value cast to Boolean.
 */
final class AddressEditFlagAction implements Action1 {
    private final Activity_address_edit activity;
    private final String provinceName;
    private final String cityName;
    private final String districtName;

    private AddressEditFlagAction(Activity_address_edit activity, String provinceName, String cityName, String districtName) {
        this.activity = activity;
        this.provinceName = provinceName;
        this.cityName = cityName;
        this.districtName = districtName;
    }

    public static Action1 create(Activity_address_edit activity, String provinceName, String cityName, String districtName) {
        return new AddressEditFlagAction(activity, provinceName, cityName, districtName);
    }

    private static Action1 newInstance(Activity_address_edit activity, String provinceName, String cityName, String districtName) {
        return new AddressEditFlagAction(activity, provinceName, cityName, districtName);
    }

    @Override
    public void call(Object complete) {
        this.activity.updateChosenRegion(this.provinceName, this.cityName, this.districtName, (Boolean) complete);
    }
}
