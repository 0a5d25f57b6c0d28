package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CreateBillBean;

import rx.functions.Action1;

/**
 * Rx callback passing each emitted CreateBillBean to handleAliBillCreatedAfterCart; CreateBillResultAction takes the
 * same bean type but calls handleAliBillCreated.
 */
final class CreateBillAction implements Action1 {
    private final Activity_trade_bill activity;

    private CreateBillAction(Activity_trade_bill activity) {
        this.activity = activity;
    }

    public static Action1 create(Activity_trade_bill activity) {
        return new CreateBillAction(activity);
    }

    private static Action1 newInstance(Activity_trade_bill activity) {
        return new CreateBillAction(activity);
    }

    @Override
    public void call(Object bill) {
        this.activity.handleAliBillCreatedAfterCart((CreateBillBean) bill);
    }
}
