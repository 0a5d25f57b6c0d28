/*
 * Reacts only once each password edit has completed, handing the edited text to
 * RelateDialog.pswWatcher, which enables or disables the confirm button depending on whether the
 * mobile field is empty.
 */
package com.obvelix.garsalor.presentation.widget;

import android.text.Editable;
import android.text.TextWatcher;

import butterknife.ButterKnife;

class PswTextWatcher implements TextWatcher {
    final RelateDialog dialog;
    final RelateDialog$$ViewBinder binder;
    final ButterKnife.Finder finder;

    PswTextWatcher(RelateDialog$$ViewBinder binder, RelateDialog dialog, ButterKnife.Finder finder) {
        this.binder = binder;
        this.dialog = dialog;
        this.finder = finder;
    }
    @Override public void onTextChanged(
            CharSequence s, 
            int start, 
            int before, 
            int count
    ) {  }
    @Override public void beforeTextChanged(
            CharSequence s, 
            int start, 
            int count, 
            int after
    ) {  }
    @Override
    public void afterTextChanged(
            Editable s
    ) {
        // castParam converts the Editable to pswWatcher's CharSequence parameter and fails with a
        // message naming both methods if the types disagree; pswWatcher itself ignores the value
        // and reads the mobile field.
        dialog.pswWatcher(finder.castParam(s, "afterTextChanged", 0, "pswWatcher", 0));
    }

}
