/*
 * DialogInterface button listener that forwards the dialog and Android's which argument to
 * onLeaveConfirmed on the captured Activity_trade_bill.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.content.DialogInterface;

final class TradeBillDialogButtonListener implements DialogInterface.OnClickListener {
    private final Activity_trade_bill activity;

    private TradeBillDialogButtonListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static DialogInterface.OnClickListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillDialogButtonListener(activity_trade_bill);
    }

    private static DialogInterface.OnClickListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillDialogButtonListener(activity_trade_bill);
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        // The value i is passed unchanged: for a button it is one of DialogInterface's BUTTON_
        // constants, and for a list item it is the item's index, so any branching on it happens in
        // onLeaveConfirmed.
        this.activity.onLeaveConfirmed(dialogInterface, i);
    }
}
