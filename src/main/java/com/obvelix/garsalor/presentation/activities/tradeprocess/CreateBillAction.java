package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CreateBillBean;

import rx.functions.Action1;

/**
 * Rx callback passing each emitted CreateBillBean to handleAliBillCreatedAfterCart; CreateBillResultAction takes the
 * same bean type but calls handleAliBillCreated.
 */
final class CreateBillAction implements Action1 {
    private final Activity_trade_bill activity;

    private CreateBillAction(Activity_trade_bill activity_trade_bill) {
        this.activity = activity_trade_bill;
    }

    public static Action1 create(Activity_trade_bill activity_trade_bill) {
        return new CreateBillAction(activity_trade_bill);
    }

    private static Action1 newInstance(Activity_trade_bill activity_trade_bill) {
        return new CreateBillAction(activity_trade_bill);
    }

    @Override
    public void call(Object obj) {
        this.activity.handleAliBillCreatedAfterCart((CreateBillBean) obj);
    }
}
