package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

// Stateless click listener that forwards clicks to a static method of the activity
final class AddressEditSingletonClickListener implements View.OnClickListener {
    /**
     * One shared instance serves every view, which works because the listener keeps no per-view
     * state.
     */
    private static final AddressEditSingletonClickListener instance = new AddressEditSingletonClickListener();
    private AddressEditSingletonClickListener() {}
    public static View.OnClickListener getInstance() { return instance; }
    @Override
    public void onClick(View view) {
        Activity_address_edit.onDefaultSaveClick(view);
    }
}
