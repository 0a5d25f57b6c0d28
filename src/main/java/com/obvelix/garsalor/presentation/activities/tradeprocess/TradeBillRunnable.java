/*
 * Runnable that calls enablePayButton on the Activity_trade_bill captured in create each time it
 * is run.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

final class TradeBillRunnable implements Runnable {
    private final Activity_trade_bill activity;

    private TradeBillRunnable(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static Runnable create(Activity_trade_bill activity_trade_bill) {
        return new TradeBillRunnable(activity_trade_bill);
    }

    private static Runnable newInstance(Activity_trade_bill activity_trade_bill) {
        return new TradeBillRunnable(activity_trade_bill);
    }

    @Override
    public void run() {
        // Nothing here switches threads, so enablePayButton runs on whichever thread invokes run.
        this.activity.enablePayButton();
    }
}
