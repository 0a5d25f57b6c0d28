package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Sends the clicked view to onReceiptClicked of the activity captured in create. Each call to create
 * yields a distinct listener.
 */
final class TradeBillSecondClickListener implements android.view.View.OnClickListener {
    private final Activity_trade_bill activity;

    private TradeBillSecondClickListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static android.view.View.OnClickListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillSecondClickListener(activity_trade_bill);
    }

    private static android.view.View.OnClickListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillSecondClickListener(activity_trade_bill);
    }

    @Override
    public void onClick(View view) {
        this.activity.onReceiptClicked(view);
    }
}
