/*
 * Sends a click on an address row to MyAdressAdapter.onItemClick with the row's ViewHolder and
 * position, all captured when the listener is built, so the adapter can act on the same holder
 * that was bound.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

final class MyAddressClickListener implements View.OnClickListener {

    private final MyAdressAdapter adapter;
    private final MyAdressAdapter.ViewHolder holder;
    private final int position;

    private MyAddressClickListener(MyAdressAdapter myAdressAdapter, MyAdressAdapter.ViewHolder viewHolder, int position) {
        this.adapter = myAdressAdapter;
        this.holder = viewHolder;
        this.position = position;
    }

    public static View.OnClickListener newInstance(MyAdressAdapter myAdressAdapter, MyAdressAdapter.ViewHolder viewHolder, int position) {
        return new MyAddressClickListener(myAdressAdapter, viewHolder, position);
    }

    private static View.OnClickListener create(MyAdressAdapter myAdressAdapter, MyAdressAdapter.ViewHolder viewHolder, int position) {
        return new MyAddressClickListener(myAdressAdapter, viewHolder, position);
    }

    @Override
    public void onClick(View view) {
        // The position is the one at bind time, not recomputed from the holder at click time.
        this.adapter.onItemClick(this.holder, this.position, view);
    }
}
