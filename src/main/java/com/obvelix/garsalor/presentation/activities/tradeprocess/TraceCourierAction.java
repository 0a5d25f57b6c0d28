package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CourierBean;

import rx.functions.Action1;

/**
 * Rx callback that casts each emitted value to CourierBean; another type throws
 * ClassCastException, while null passes through to access$5000.
 */
final class TraceCourierAction implements Action1 {
    private final Activity_trace activity;

    private TraceCourierAction(Activity_trace activity_trace) {
        this.activity = activity_trace;
    }

    public static Action1 create(Activity_trace activity_trace) {
        return new TraceCourierAction(activity_trace);
    }

    private static Action1 newInstance(Activity_trace activity_trace) {
        return new TraceCourierAction(activity_trace);
    }

    @Override
    public void call(Object obj) {
        Activity_trace.access$5000(this.activity, (CourierBean) obj);
    }
}
