/*
 * Click listener that sends every click on its view, together with that view, to onAliSelected of
 * the Activity_trade_bill captured in create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class TradeBillCancelClickListener implements android.view.View.OnClickListener {
    private final Activity_trade_bill activity;

    private TradeBillCancelClickListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static android.view.View.OnClickListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillCancelClickListener(activity_trade_bill);
    }

    private static android.view.View.OnClickListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillCancelClickListener(activity_trade_bill);
    }

    @Override
    public void onClick(View view) {
        // Holds no state besides the activity, so one instance can serve several views and all
        // their clicks reach the same method.
        this.activity.onAliSelected(view);
    }
}
