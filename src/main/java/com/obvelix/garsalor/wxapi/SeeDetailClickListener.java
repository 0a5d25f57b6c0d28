/*
 * Click listener that keeps a reference to the payment result activity and passes every tap to its
 * see-detail handler, built through create.
 */
package com.obvelix.garsalor.wxapi;

import android.view.View;

final class SeeDetailClickListener implements View.OnClickListener {

    private final WXPayEntryActivity activity;

    private SeeDetailClickListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    public static View.OnClickListener create(WXPayEntryActivity activity) {
        return new SeeDetailClickListener(activity);
    }

    @Override
    public void onClick(View v) {
        activity.onSeeDetailClick(v);
    }
}
