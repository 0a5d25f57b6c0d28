package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Click listener that hands every click on its view to onRepurchaseClick of the activity captured at
 * creation, passing the clicked view along.
 */
final class SingleBillClickListener implements android.view.View.OnClickListener {
    private final Activity_single_bill activity;

    private SingleBillClickListener(Activity_single_bill activity_single_bill) {
        this.activity = activity_single_bill;
    }

    public static android.view.View.OnClickListener create(Activity_single_bill activity_single_bill) {
        return new SingleBillClickListener(activity_single_bill);
    }

    private static android.view.View.OnClickListener newInstance(Activity_single_bill activity_single_bill) {
        return new SingleBillClickListener(activity_single_bill);
    }

    @Override
    public void onClick(View view) {
        this.activity.onRepurchaseClick(view);
    }
}
