/*
 * Dialog button listener bound to one payment result activity; each click, whatever the button
 * index, goes to that activity's error dialog handler, which finishes it.
 */
package com.obvelix.garsalor.wxapi;

import android.content.DialogInterface;

final class FinishDialogListener implements DialogInterface.OnClickListener {

    private final WXPayEntryActivity activity;

    private FinishDialogListener(WXPayEntryActivity activity) {
        this.activity = activity;
    }

    public static DialogInterface.OnClickListener create(WXPayEntryActivity activity) {
        return new FinishDialogListener(activity);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.onErrorDialogOk(dialog, which);
    }
}
