/*
 * Turns a SwipeRefreshLayout pull-to-refresh gesture into a call to
 * Activity_my_cart.scheduleRefresh on the activity captured by create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.v4.widget.SwipeRefreshLayout;

// Refresh listener that forwards swipe refreshes to the activity
final class MyCartRefreshListener2 implements SwipeRefreshLayout.OnRefreshListener {
    private final Activity_my_cart activity;
    private MyCartRefreshListener2(Activity_my_cart activity) {
        this.activity = activity;
    }
    public static SwipeRefreshLayout.OnRefreshListener create(Activity_my_cart activity) {
        return new MyCartRefreshListener2(activity);
    }
    @Override
    public void onRefresh() {
        // SwipeRefreshLayout invokes this when a swipe starts a refresh. Nothing here calls
        // setRefreshing(false), so this listener does not hide the spinner.
        activity.scheduleRefresh();
    }
}
