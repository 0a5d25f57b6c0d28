/*
 * Forwards every in-progress edit of the mobile field to RelateDialog.mobileWatcher with the raw
 * onTextChanged arguments, where the new length decides whether the delete icon shows; the before
 * and after callbacks do nothing.
 */
package com.obvelix.garsalor.presentation.widget;

import android.text.Editable;
import android.text.TextWatcher;

class MobileTextWatcher implements TextWatcher {
    final RelateDialog dialog;
    final RelateDialog$$ViewBinder binder;

    MobileTextWatcher(RelateDialog$$ViewBinder binder, RelateDialog dialog) {
        this.binder = binder;
        this.dialog = dialog;
    }
    @Override
    public void onTextChanged(
            CharSequence s, 
            int start, 
            int before, 
            int count
    ) {
        // s is the field's full text after the edit, not just the inserted part.
        dialog.mobileWatcher(s, start, before, count);
    }
    @Override public void beforeTextChanged(
            CharSequence s, 
            int start, 
            int count, 
            int after
    ) {  }
    @Override public void afterTextChanged(
            Editable s
    ) {  }
}
