/*
 * Click listener that routes each click on its view to onAddressClicked of the Activity_trade_bill
 * given to create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class TradeBillEditClickListener implements android.view.View.OnClickListener {
    private final Activity_trade_bill activity;

    private TradeBillEditClickListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static android.view.View.OnClickListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillEditClickListener(activity_trade_bill);
    }

    private static android.view.View.OnClickListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillEditClickListener(activity_trade_bill);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed as is, and the listener keeps no state but the activity, so
        // reusing it on several views sends all their clicks to the same handler.
        this.activity.onAddressClicked(view);
    }
}
