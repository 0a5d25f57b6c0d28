/*
 * Reports a checked-state change on a collection row's compound button to
 * MyClectionAdapter.onItemChecked, adding the row position stored at construction along with the
 * button and its new state.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.widget.CompoundButton;

final class MyCollectionCheckedListener implements CompoundButton.OnCheckedChangeListener {

    private final MyClectionAdapter adapter;
    /**
     * Frozen when the listener is built, so a rebound row needs a new listener to report its
     * current position.
     */
    private final int position;

    private MyCollectionCheckedListener(MyClectionAdapter myClectionAdapter, int position) {
        this.adapter = myClectionAdapter;
        this.position = position;
    }

    public static CompoundButton.OnCheckedChangeListener newInstance(MyClectionAdapter myClectionAdapter, int position) {
        return new MyCollectionCheckedListener(myClectionAdapter, position);
    }

    private static CompoundButton.OnCheckedChangeListener create(MyClectionAdapter myClectionAdapter, int position) {
        return new MyCollectionCheckedListener(myClectionAdapter, position);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        this.adapter.onItemChecked(this.position, compoundButton, isChecked);
    }
}
