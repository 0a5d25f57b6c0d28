package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

/**
 * Carries three strings fixed at creation into updateChosenRegion, in the order given to create, followed
 * by the emitted value cast to Boolean.
 */
final class AddressEditFlagAction implements Action1 {
    private final Activity_address_edit activity;
    private final String firstText;
    private final String secondText;
    private final String thirdText;

    private AddressEditFlagAction(Activity_address_edit activity_address_edit, String str, String str2, String str3) {
        this.activity = activity_address_edit;
        this.firstText = str;
        this.secondText = str2;
        this.thirdText = str3;
    }

    public static Action1 create(Activity_address_edit activity_address_edit, String str, String str2, String str3) {
        return new AddressEditFlagAction(activity_address_edit, str, str2, str3);
    }

    private static Action1 newInstance(Activity_address_edit activity_address_edit, String str, String str2, String str3) {
        return new AddressEditFlagAction(activity_address_edit, str, str2, str3);
    }

    @Override
    public void call(Object obj) {
        this.activity.updateChosenRegion(this.firstText, this.secondText, this.thirdText, (Boolean) obj);
    }
}
