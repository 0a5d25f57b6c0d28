/*
 * Rx callback that casts each emitted value to CourierBean and hands it, with the captured
 * activity, to the static Activity_trace.access$5000.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CourierBean;

import rx.functions.Action1;

final class TraceCourierAction implements Action1 {
    private final Activity_trace activity;

    private TraceCourierAction(Activity_trace activity) {
        this.activity = activity;
    }

    public static Action1 create(Activity_trace activity) {
        return new TraceCourierAction(activity);
    }

    private static Action1 newInstance(Activity_trace activity) {
        return new TraceCourierAction(activity);
    }

    @Override
    public void call(Object courier) {
        // A value of another type throws ClassCastException before access$5000 runs; null passes
        // through.
        Activity_trace.access$5000(this.activity, (CourierBean) courier);
    }
}
