/*
 * Forwards each click to AddressPickerDialog.onSureClick, passing the clicked view along;
 * instances are built only through the static create factory, which keeps the dialog it was given.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

final class AddressPickerClickListener implements View.OnClickListener {

    private final AddressPickerDialog dialog;

    private AddressPickerClickListener(AddressPickerDialog pickerDialog) {
        dialog = pickerDialog;
    }

    public static View.OnClickListener create(AddressPickerDialog pickerDialog) {
        return new AddressPickerClickListener(pickerDialog);
    }

    @Override
    public void onClick(View view) {
        dialog.onSureClick(view);
    }
}
