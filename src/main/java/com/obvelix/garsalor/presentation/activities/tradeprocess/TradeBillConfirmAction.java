/*
 * Rx callback for the outcome of setting a default address. Each emitted Boolean is delivered to
 * onDefaultAddressSet along with the bottom sheet, address bean and list position captured when
 * create ran.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.design.widget.BottomSheetDialog;

import com.obvelix.data.json.GetAddressStrBean;

import rx.functions.Action1;

final class TradeBillConfirmAction implements Action1 {
    private final Activity_trade_bill activity;
    private final BottomSheetDialog dialog;
    private final GetAddressStrBean addressBean;
    /**
     * List position of the chosen address, fixed at creation and not rechecked, so the activity
     * receives this stored value even if the list changes before the emission arrives.
     */
    private final int position;

    private TradeBillConfirmAction(Activity_trade_bill activity, BottomSheetDialog dialog, GetAddressStrBean addressBean, int position) {
        this.activity = activity;
        this.dialog = dialog;
        this.addressBean = addressBean;
        this.position = position;
    }

    public static Action1 create(Activity_trade_bill activity, BottomSheetDialog dialog, GetAddressStrBean addressBean, int position) {
        return new TradeBillConfirmAction(activity, dialog, addressBean, position);
    }

    private static Action1 newInstance(Activity_trade_bill activity, BottomSheetDialog dialog, GetAddressStrBean addressBean, int position) {
        return new TradeBillConfirmAction(activity, dialog, addressBean, position);
    }

    @Override
    public void call(Object success) {
        // The emission is cast, not unboxed, so a null result reaches onDefaultAddressSet as null,
        // while a non-Boolean throws ClassCastException first.
        this.activity.onDefaultAddressSet(this.dialog, this.addressBean, this.position, (Boolean) success);
    }
}
