package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CreateWechatBillBean;

import rx.functions.Action1;

/**
 * Counterpart of CreateWechatBillAction for the same bean type, routed to handleWechatBillCreated. A value of
 * another type fails the cast before any call.
 */
final class CreateWechatBillResultAction implements Action1 {
    private final Activity_trade_bill activity;

    private CreateWechatBillResultAction(Activity_trade_bill activity) {
        this.activity = activity;
    }

    public static Action1 create(Activity_trade_bill activity) {
        return new CreateWechatBillResultAction(activity);
    }

    private static Action1 newInstance(Activity_trade_bill activity) {
        return new CreateWechatBillResultAction(activity);
    }

    @Override
    public void call(Object wechatBill) {
        this.activity.handleWechatBillCreated((CreateWechatBillBean) wechatBill);
    }
}
