package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.DialogInterface;

/**
 * Runs onAddressDialogDismissed each time the dialog closes. Android reports cancel through this listener too,
 * not only an explicit dismiss call.
 */
final class TradeBillDialogDismissListener implements DialogInterface.OnDismissListener {
    private final Activity_trade_bill activity;

    private TradeBillDialogDismissListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static DialogInterface.OnDismissListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillDialogDismissListener(activity_trade_bill);
    }

    private static DialogInterface.OnDismissListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillDialogDismissListener(activity_trade_bill);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        this.activity.onAddressDialogDismissed(dialogInterface);
    }
}
