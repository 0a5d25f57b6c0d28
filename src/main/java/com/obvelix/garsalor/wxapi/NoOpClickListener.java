/*
 * One shared listener that forwards taps to the activity's static toolbar handler, whose body is
 * empty, so clicks do nothing.
 */
package com.obvelix.garsalor.wxapi;

import android.view.View;

final class NoOpClickListener implements View.OnClickListener {

    private static final NoOpClickListener INSTANCE = new NoOpClickListener();

    private NoOpClickListener() {
    }

    public static View.OnClickListener getInstance() {
        return INSTANCE;
    }

    @Override
    public void onClick(View v) {
        WXPayEntryActivity.onToolbarActionClick(v);
    }
}
