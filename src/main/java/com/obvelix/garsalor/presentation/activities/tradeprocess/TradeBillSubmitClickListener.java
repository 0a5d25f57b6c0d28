/*
 * Click listener that passes each click on its view to onPayClicked of the Activity_trade_bill
 * captured in create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class TradeBillSubmitClickListener implements android.view.View.OnClickListener {
    private final Activity_trade_bill activity;

    private TradeBillSubmitClickListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static android.view.View.OnClickListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillSubmitClickListener(activity_trade_bill);
    }

    private static android.view.View.OnClickListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillSubmitClickListener(activity_trade_bill);
    }

    @Override
    public void onClick(View view) {
        // Each tap reaches onPayClicked with the clicked view, because the listener filters
        // nothing.
        this.activity.onPayClicked(view);
    }
}
