/*
 * Hands each click on its view to onBackClicked of the Activity_trade_bill passed to create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class TradeBillClickListener implements android.view.View.OnClickListener {
    private final Activity_trade_bill activity;

    private TradeBillClickListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static android.view.View.OnClickListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillClickListener(activity_trade_bill);
    }

    private static android.view.View.OnClickListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillClickListener(activity_trade_bill);
    }

    @Override
    public void onClick(View view) {
        // Every click, including rapid repeats, reaches onBackClicked with the clicked view,
        // because the listener does no filtering of its own.
        this.activity.onBackClicked(view);
    }
}
