/*
 * Watches an edit field and forwards each text change to Activity_address_edit.detailWatcher,
 * while the before and after hooks do nothing.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.text.Editable;
import android.text.TextWatcher;

class AddressEditDetailTextWatcher implements TextWatcher {
    final Activity_address_edit$$ViewBinder binder;
    final Activity_address_edit activity;
    AddressEditDetailTextWatcher(Activity_address_edit$$ViewBinder binder, Activity_address_edit activity) {
        this.binder = binder;
        this.activity = activity;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, including ones made through setText, and s holds the whole text
        // after the change, not just the inserted part, so the activity sees the full current
        // value each time.
        activity.detailWatcher(s);
    };
    @Override
    public void afterTextChanged(Editable s) {}
}
