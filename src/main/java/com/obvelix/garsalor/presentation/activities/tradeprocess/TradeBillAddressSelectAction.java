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

    private TradeBillAddressSelectAction(Activity_trade_bill activity, RecyclerView recyclerView, BottomSheetDialog dialog) {
        this.activity = activity;
        this.recyclerView = recyclerView;
        this.dialog = dialog;
    }

    public static Action1 create(Activity_trade_bill activity, RecyclerView recyclerView, BottomSheetDialog dialog) {
        return new TradeBillAddressSelectAction(activity, recyclerView, dialog);
    }

    private static Action1 newInstance(Activity_trade_bill activity, RecyclerView recyclerView, BottomSheetDialog dialog) {
        return new TradeBillAddressSelectAction(activity, recyclerView, dialog);
    }

    @Override
    public void call(Object addressBean) {
        // A null emission reaches showAddressList as null; a value that is not a GetAddressStrBean
        // throws before the call.
        this.activity.showAddressList(this.recyclerView, this.dialog, (GetAddressStrBean) addressBean);
    }
}
