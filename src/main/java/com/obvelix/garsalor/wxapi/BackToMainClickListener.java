/*
 * Click listener that holds the payment result activity and forwards each tap to its back-to-main
 * handler; instances come only from the create factory.
 */
package com.obvelix.garsalor.wxapi;

import android.view.View;

final class BackToMainClickListener implements View.OnClickListener {

    private final WXPayEntryActivity activity;

    private BackToMainClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(WXPayEntryActivity activity) {
        return new BackToMainClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onBackToMainClick(v);
    }
}
