package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CreateBillBean;

import rx.functions.Action1;

/**
 * Same input type as CreateBillAction but routed to handleAliBillCreated, so picking the wrong factory
 * sends the bean to the other handler.
 */
final class CreateBillResultAction implements Action1 {
    private final Activity_trade_bill activity;

    private CreateBillResultAction(Activity_trade_bill activity) {
        this.activity = activity;
    }

    public static Action1 create(Activity_trade_bill activity) {
        return new CreateBillResultAction(activity);
    }

    private static Action1 newInstance(Activity_trade_bill activity) {
        return new CreateBillResultAction(activity);
    }

    @Override
    public void call(Object bill) {
        this.activity.handleAliBillCreated((CreateBillBean) bill);
    }
}
