/*
 * Forwards list item clicks to Activity_address_manager.showSetDefaultDialog, adding the
 * GetAddressStrBean captured at creation to the clicked view, position and view holder. The bean
 * is fixed for each listener, while the position comes fresh from every click.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

// Item click listener that forwards clicks, together with the address data, to the activity
final class AddressManagerItemClickListener implements ItemClickListener {
    private final Activity_address_manager activity;
    private final GetAddressStrBean bean;
    private AddressManagerItemClickListener(Activity_address_manager activity, GetAddressStrBean bean) {
        this.activity = activity;
        this.bean = bean;
    }
    public static ItemClickListener create(Activity_address_manager activity, GetAddressStrBean bean) {
        return new AddressManagerItemClickListener(activity, bean);
    }
    @Override
    public void onItemClick(View v, int position, RecyclerView.ViewHolder holder) {
        // The argument order differs from onItemClick: the stored bean goes first, then the view,
        // position and holder as received.
        activity.showSetDefaultDialog(bean, v, position, holder);
    }
}
