package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

/**
 * Passes the captured outTradeNo and amount, then the emitted value cast to String, to onAliPayVerified.
 * Emitting anything other than a String or null throws ClassCastException.
 */
final class TradeBillTextAction implements Action1 {
    private final Activity_trade_bill activity;
    private final String outTradeNo;
    private final String amount;

    private TradeBillTextAction(Activity_trade_bill activity, String outTradeNo, String amount) {
        this.activity = activity;
        this.outTradeNo = outTradeNo;
        this.amount = amount;
    }

    public static Action1 create(Activity_trade_bill activity, String outTradeNo, String amount) {
        return new TradeBillTextAction(activity, outTradeNo, amount);
    }

    private static Action1 newInstance(Activity_trade_bill activity, String outTradeNo, String amount) {
        return new TradeBillTextAction(activity, outTradeNo, amount);
    }

    @Override
    public void call(Object code) {
        this.activity.onAliPayVerified(this.outTradeNo, this.amount, (String) code);
    }
}
