package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CreateWechatBillBean;

import rx.functions.Action1;

/**
 * Casts each emission to CreateWechatBillBean and hands it to handleWechatBillCreatedAfterCart;
 * CreateWechatBillResultAction takes the same type but calls handleWechatBillCreated.
 */
final class CreateWechatBillAction implements Action1 {
    private final Activity_trade_bill activity;

    private CreateWechatBillAction(Activity_trade_bill activity) {
        this.activity = activity;
    }

    public static Action1 create(Activity_trade_bill activity) {
        return new CreateWechatBillAction(activity);
    }

    private static Action1 newInstance(Activity_trade_bill activity) {
        return new CreateWechatBillAction(activity);
    }

    @Override
    public void call(Object wechatBill) {
        this.activity.handleWechatBillCreatedAfterCart((CreateWechatBillBean) wechatBill);
    }
}
