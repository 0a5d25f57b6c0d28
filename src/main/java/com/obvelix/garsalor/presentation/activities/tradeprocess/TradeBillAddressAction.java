package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.GetAddressStrBean;

import rx.functions.Action1;

/**
 * Rx callback giving each GetAddressStrBean emission to showDefaultAddress alone, without the list or
 * dialog that TradeBillAddressSelectAction carries.
 */
final class TradeBillAddressAction implements Action1 {
    private final Activity_trade_bill activity;

    private TradeBillAddressAction(Activity_trade_bill activity) {
        this.activity = activity;
    }

    public static Action1 create(Activity_trade_bill activity) {
        return new TradeBillAddressAction(activity);
    }

    private static Action1 newInstance(Activity_trade_bill activity) {
        return new TradeBillAddressAction(activity);
    }

    @Override
    public void call(Object addressBean) {
        this.activity.showDefaultAddress((GetAddressStrBean) addressBean);
    }
}
