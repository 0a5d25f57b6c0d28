/*
 * Forwards each click to Activity_trace through its static access$4500 method, passing the
 * captured activity and the clicked view.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

final class TraceClickListener implements android.view.View.OnClickListener {
    private final Activity_trace activity;

    private TraceClickListener(Activity_trace activity_trace) {
        this.activity = activity_trace;
    }

    public static android.view.View.OnClickListener create(Activity_trace activity_trace) {
        return new TraceClickListener(activity_trace);
    }

    private static android.view.View.OnClickListener newInstance(Activity_trace activity_trace) {
        return new TraceClickListener(activity_trace);
    }

    @Override
    public void onClick(View view) {
        // The activity is passed explicitly because access$4500 is static; the view arrives
        // unchanged from Android.
        Activity_trace.access$4500(this.activity, view);
    }
}
