package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

/**
 * Rx callback carrying two strings fixed at creation. Each emitted String goes to onAliPaySuccess as
 * the last argument, after firstText and secondText in that order.
 */
final class TradeBillStringAction implements Action1 {
    private final Activity_trade_bill activity;
    private final String firstText;
    private final String secondText;

    private TradeBillStringAction(Activity_trade_bill activity_trade_bill, String str, String str2) {
        this.activity = activity_trade_bill;
        this.firstText = str;
        this.secondText = str2;
    }

    public static Action1 create(Activity_trade_bill activity_trade_bill, String str, String str2) {
        return new TradeBillStringAction(activity_trade_bill, str, str2);
    }

    private static Action1 newInstance(Activity_trade_bill activity_trade_bill, String str, String str2) {
        return new TradeBillStringAction(activity_trade_bill, str, str2);
    }

    @Override
    public void call(Object obj) {
        this.activity.onAliPaySuccess(this.firstText, this.secondText, (String) obj);
    }
}
