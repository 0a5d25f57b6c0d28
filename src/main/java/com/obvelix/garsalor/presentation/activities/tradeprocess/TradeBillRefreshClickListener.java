package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Passes the clicked view to onWechatSelected on the captured activity. It holds the activity strongly
 * while any view keeps it attached.
 */
final class TradeBillRefreshClickListener implements android.view.View.OnClickListener {
    private final Activity_trade_bill activity;

    private TradeBillRefreshClickListener(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static android.view.View.OnClickListener create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillRefreshClickListener(activity_trade_bill);
    }

    private static android.view.View.OnClickListener newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillRefreshClickListener(activity_trade_bill);
    }

    @Override
    public void onClick(View view) {
        this.activity.onWechatSelected(view);
    }
}
