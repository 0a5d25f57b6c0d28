package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

/**
 * Passes the two captured strings, then the emitted value cast to String, to onAliPayVerified.
 * Emitting anything other than a String or null throws ClassCastException.
 */
final class TradeBillTextAction implements Action1 {
    private final Activity_trade_bill activity;
    private final String firstText;
    private final String secondText;

    private TradeBillTextAction(Activity_trade_bill activity_trade_bill, String str, String str2) {
        this.activity = activity_trade_bill;
        this.firstText = str;
        this.secondText = str2;
    }

    public static Action1 create(Activity_trade_bill activity_trade_bill, String str, String str2) {
        return new TradeBillTextAction(activity_trade_bill, str, str2);
    }

    private static Action1 newInstance(Activity_trade_bill activity_trade_bill, String str, String str2) {
        return new TradeBillTextAction(activity_trade_bill, str, str2);
    }

    @Override
    public void call(Object obj) {
        this.activity.onAliPayVerified(this.firstText, this.secondText, (String) obj);
    }
}
