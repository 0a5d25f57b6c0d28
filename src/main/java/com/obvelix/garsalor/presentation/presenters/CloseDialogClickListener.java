/*
 * Dialog button listener for a failed main list load; a click calls retryLoad, ignoring the dialog
 * and button index, which runs logout and so requests the list again.
 */
package com.obvelix.garsalor.presentation.presenters;

import android.content.DialogInterface;

final class CloseDialogClickListener implements DialogInterface.OnClickListener {
    private final MainPresenter presenter;

    private CloseDialogClickListener(MainPresenter presenter) {
        this.presenter = presenter;
    }

    public static DialogInterface.OnClickListener create(MainPresenter presenter) {
        return new CloseDialogClickListener(presenter);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.retryLoad(dialog, which);
    }
}
