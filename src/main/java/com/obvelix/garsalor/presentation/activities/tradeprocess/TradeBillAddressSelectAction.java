package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.BottomSheetDialog;
import android.support.v7.widget.RecyclerView;

import com.obvelix.data.json.GetAddressStrBean;

import rx.functions.Action1;

/**
 * Rx callback for an address result. The list and bottom sheet are bound at creation, so every
 * emission reaches showAddressList with those same two objects.
 */
final class TradeBillAddressSelectAction implements Action1 {
    private final Activity_trade_bill activity;
    private final RecyclerView recyclerView;
    private final BottomSheetDialog dialog;

    private TradeBillAddressSelectAction(Activity_trade_bill activity_trade_bill, RecyclerView recyclerView, BottomSheetDialog bottomSheetDialog) {
        this.activity = activity_trade_bill;
        this.recyclerView = recyclerView;
        this.dialog = bottomSheetDialog;
    }

    public static Action1 create(Activity_trade_bill activity_trade_bill, RecyclerView recyclerView, BottomSheetDialog bottomSheetDialog) {
        return new TradeBillAddressSelectAction(activity_trade_bill, recyclerView, bottomSheetDialog);
    }

    private static Action1 newInstance(Activity_trade_bill activity_trade_bill, RecyclerView recyclerView, BottomSheetDialog bottomSheetDialog) {
        return new TradeBillAddressSelectAction(activity_trade_bill, recyclerView, bottomSheetDialog);
    }

    @Override
    public void call(Object obj) {
        // A null emission reaches showAddressList as null; a value that is not a GetAddressStrBean
        // throws before the call.
        this.activity.showAddressList(this.recyclerView, this.dialog, (GetAddressStrBean) obj);
    }
}
