package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CreateWechatBillBean;

import rx.functions.Action1;

/**
 * Counterpart of CreateWechatBillAction for the same bean type, routed to handleWechatBillCreated. A value of
 * another type fails the cast before any call.
 */
final class CreateWechatBillResultAction implements Action1 {
    private final Activity_trade_bill activity;

    private CreateWechatBillResultAction(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static Action1 create(Activity_trade_bill activity_trade_bill) {
        return new CreateWechatBillResultAction(activity_trade_bill);
    }

    private static Action1 newInstance(Activity_trade_bill activity_trade_bill) {
        return new CreateWechatBillResultAction(activity_trade_bill);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleWechatBillCreated((CreateWechatBillBean) obj);
    }
}
