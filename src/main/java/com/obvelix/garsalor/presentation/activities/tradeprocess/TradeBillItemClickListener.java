/*
 * Item-click callback for the address list. The address data and bottom sheet are bound in create,
 * and each click adds the clicked view, position and view holder before all five reach
 * onAddressSelected.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.data.json.GetAddressStrBean;
import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

final class TradeBillItemClickListener implements ItemClickListener {
    private final Activity_trade_bill activity;
    /**
     * One bean is shared by every click this listener handles; only the view, position and
     * viewHolder vary between clicks.
     */
    private final GetAddressStrBean addressBean;
    private final BottomSheetDialog dialog;

    private TradeBillItemClickListener(Activity_trade_bill activity_trade_bill, GetAddressStrBean getAddressStrBean, BottomSheetDialog bottomSheetDialog) {
        this.activity = activity_trade_bill;
        this.addressBean = getAddressStrBean;
        this.dialog = bottomSheetDialog;
    }

    public static ItemClickListener create(Activity_trade_bill activity_trade_bill, GetAddressStrBean getAddressStrBean, BottomSheetDialog bottomSheetDialog) {
        return new TradeBillItemClickListener(activity_trade_bill, getAddressStrBean, bottomSheetDialog);
    }

    private static ItemClickListener newInstance(Activity_trade_bill activity_trade_bill, GetAddressStrBean getAddressStrBean, BottomSheetDialog bottomSheetDialog) {
        return new TradeBillItemClickListener(activity_trade_bill, getAddressStrBean, bottomSheetDialog);
    }

    @Override
    public void onItemClick(View view, int i, RecyclerView.ViewHolder viewHolder) {
        // The argument order differs from the interface: the captured bean and dialog come first,
        // then the view, position and holder exactly as the adapter supplied them.
        this.activity.onAddressSelected(this.addressBean, this.dialog, view, i, viewHolder);
    }
}
