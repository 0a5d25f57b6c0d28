package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class DetailBooleanAction2 implements Action1 {
    private final Activity_detail activity;

    private DetailBooleanAction2(Activity_detail activity_detail) {
        this.activity = activity_detail;
    }

    public static Action1 create(Activity_detail activity_detail) {
        return new DetailBooleanAction2(activity_detail);
    }

    @Override
    public void call(Object obj) {
        // Items must be Booleans; any other type throws ClassCastException at this cast.
        this.activity.onLikeCancelled((Boolean) obj);
    }
}
