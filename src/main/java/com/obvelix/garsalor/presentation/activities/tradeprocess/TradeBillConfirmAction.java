package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.BottomSheetDialog;

import com.obvelix.data.json.GetAddressStrBean;

import rx.functions.Action1;

/**
 * Rx callback reporting a Boolean result to onDefaultAddressSet. Dialog, address bean and position
 * are captured once and never updated, so they describe the item as it was then.
 */
final class TradeBillConfirmAction implements Action1 {
    private final Activity_trade_bill activity;
    private final BottomSheetDialog dialog;
    private final GetAddressStrBean addressBean;
    private final int position;

    private TradeBillConfirmAction(Activity_trade_bill activity_trade_bill, BottomSheetDialog bottomSheetDialog, GetAddressStrBean getAddressStrBean, int i) {
        this.activity = activity_trade_bill;
        this.dialog = bottomSheetDialog;
        this.addressBean = getAddressStrBean;
        this.position = i;
    }

    public static Action1 create(Activity_trade_bill activity_trade_bill, BottomSheetDialog bottomSheetDialog, GetAddressStrBean getAddressStrBean, int i) {
        return new TradeBillConfirmAction(activity_trade_bill, bottomSheetDialog, getAddressStrBean, i);
    }

    private static Action1 newInstance(Activity_trade_bill activity_trade_bill, BottomSheetDialog bottomSheetDialog, GetAddressStrBean getAddressStrBean, int i) {
        return new TradeBillConfirmAction(activity_trade_bill, bottomSheetDialog, getAddressStrBean, i);
    }

    @Override
    public void call(Object obj) {
        // A non-Boolean emission throws ClassCastException; null is passed on as a null Boolean.
        this.activity.onDefaultAddressSet(this.dialog, this.addressBean, this.position, (Boolean) obj);
    }
}
