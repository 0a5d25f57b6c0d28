/*
 * Turns a dialog button press into a call on the address presenter. Each listener holds one
 * AddressPresenter and one SetDefaultAddress request. When a button is pressed, onClick passes
 * both to the static AddressPresenter.deliverSetDefaultRetry, along with the dialog and the index
 * of the pressed button.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

import com.obvelix.data.json.post.SetDefaultAddress;

final class DefaultAddressClickListener implements DialogInterface.OnClickListener {
    private final AddressPresenter presenter;
    private final SetDefaultAddress address;

    private DefaultAddressClickListener(AddressPresenter presenter, SetDefaultAddress address) {
        this.presenter = presenter;
        this.address = address;
    }

    public static DialogInterface.OnClickListener create(AddressPresenter presenter, SetDefaultAddress address) {
        return new DefaultAddressClickListener(presenter, address);
    }

    private static DialogInterface.OnClickListener createCopy(AddressPresenter presenter, SetDefaultAddress address) {
        return new DefaultAddressClickListener(presenter, address);
    }

    @Override
    public void onClick(DialogInterface dialog, int clicked) {

        // The dialog and button index are passed on untouched; this listener does no filtering by
        // button, so every button it is attached to reaches the presenter.
        AddressPresenter.deliverSetDefaultRetry(this.presenter, this.address, dialog, clicked);

    }
}
