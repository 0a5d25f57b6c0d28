/*
 * Sends clicks on its view to Activity_my_cart.onShopMallClick with the clicked view, on the
 * activity captured by create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

// Click listener that forwards clicks to the activity
final class MyCartClickListener2 implements View.OnClickListener {
    private final Activity_my_cart activity;
    private MyCartClickListener2(Activity_my_cart activity) {
        this.activity = activity;
    }
    public static View.OnClickListener create(Activity_my_cart activity) {
        return new MyCartClickListener2(activity);
    }
    @Override
    public void onClick(View view) {
        activity.onShopMallClick(view);
    }
}
