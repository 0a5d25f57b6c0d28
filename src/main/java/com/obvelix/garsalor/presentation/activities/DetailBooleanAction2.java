/*
 * Adapts an Rx Action1 to the detail activity by casting each emitted value to Boolean and handing
 * it to onLikeCancelled.
 */
package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class DetailBooleanAction2 implements Action1 {
    private final Activity_detail activity;

    private DetailBooleanAction2(Activity_detail activity) {
        this.activity = activity;
    }

    public static Action1 create(Activity_detail activity) {
        return new DetailBooleanAction2(activity);
    }

    @Override
    public void call(Object canceled) {
        // A non-Boolean emission throws ClassCastException here, while null reaches the activity
        // unchanged.
        this.activity.onLikeCancelled((Boolean) canceled);
    }
}
