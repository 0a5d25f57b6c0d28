/*
 * Hands a CommonBean emitted by an RxJava stream to Activity_my_cart.onActionResult on the
 * activity captured when create ran.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

// Passes the common result to the activity
final class MyCartCommonAction implements Action1 {
    private final Activity_my_cart activity;
    private MyCartCommonAction(Activity_my_cart activity) {
        this.activity = activity;
    }
    public static Action1 create(Activity_my_cart activity) {
        return new MyCartCommonAction(activity);
    }
    @Override
    public void call(Object object) {
        // Non-CommonBean items throw ClassCastException, and null is passed on as null.
        activity.onActionResult((CommonBean) object);
    }
}
