package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

/**
 * Rx callback carrying outTradeNo and amount fixed at creation. Each emitted String goes to onAliPaySuccess as
 * the last argument, after outTradeNo and amount in that order.
 */
final class TradeBillStringAction implements Action1 {
    private final Activity_trade_bill activity;
    private final String outTradeNo;
    private final String amount;

    private TradeBillStringAction(Activity_trade_bill activity, String outTradeNo, String amount) {
        this.activity = activity;
        this.outTradeNo = outTradeNo;
        this.amount = amount;
    }

    public static Action1 create(Activity_trade_bill activity, String outTradeNo, String amount) {
        return new TradeBillStringAction(activity, outTradeNo, amount);
    }

    private static Action1 newInstance(Activity_trade_bill activity, String outTradeNo, String amount) {
        return new TradeBillStringAction(activity, outTradeNo, amount);
    }

    @Override
    public void call(Object code) {
        this.activity.onAliPaySuccess(this.outTradeNo, this.amount, (String) code);
    }
}
