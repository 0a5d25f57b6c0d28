package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.DialogInterface;

/**
 * Dialog button listener forwarding the dialog and Android's which value, a button constant or an
 * item index, to navigateToAddressEdit unchanged.
 */
final class TradeBillDialogClickListener implements DialogInterface.OnClickListener {
    private final Activity_trade_bill activity;

    private TradeBillDialogClickListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static DialogInterface.OnClickListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillDialogClickListener(activity_trade_bill);
    }

    private static DialogInterface.OnClickListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillDialogClickListener(activity_trade_bill);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        this.activity.navigateToAddressEdit(dialogInterface, i);
    }
}
