package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

final class CommonResultAction implements Action1 {
    /**
     * Holds no fields, so one shared instance serves all callers; onCommonResult receives only the
     * bean.
     */
    private static final CommonResultAction INSTANCE = new CommonResultAction();

    private CommonResultAction() {
    }

    public static Action1 getInstance() {
        return INSTANCE;
    }

    @Override
    public void call(Object result) {
        Activity_trade_bill.onCommonResult((CommonBean) result);
    }
}
