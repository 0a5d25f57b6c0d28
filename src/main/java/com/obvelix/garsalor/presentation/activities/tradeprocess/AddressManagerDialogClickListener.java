/*
 * Connects a dialog button to Activity_address_manager.setDefaultAddress. It supplies the address
 * bean and list position captured at creation along with the dialog and the button code Android
 * reports. Because bean and position are stored per instance, each dialog needs its own listener
 * from create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.DialogInterface;

import com.obvelix.data.json.GetAddressStrBean;

// Dialog click listener that forwards clicks to the activity
final class AddressManagerDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity_address_manager activity;
    private final GetAddressStrBean bean;
    private final int position;
    private AddressManagerDialogClickListener(Activity_address_manager activity, GetAddressStrBean bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }
    public static DialogInterface.OnClickListener create(Activity_address_manager activity, GetAddressStrBean bean, int position) {
        return new AddressManagerDialogClickListener(activity, bean, position);
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is passed through unchanged, so the activity receives either a DialogInterface
        // button constant or a chosen item index as Android reports it.
        activity.setDefaultAddress(bean, position, dialog, which);
    }
}
