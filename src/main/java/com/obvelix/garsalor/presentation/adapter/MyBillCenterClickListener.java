/*
 * Routes a click on an item inside a bill row to the static MyBillCenterAdapter.openProductDetail,
 * supplying the holder plus the outer row position and inner item position fixed at construction.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

final class MyBillCenterClickListener implements View.OnClickListener {

    private final MyBillCenterAdapter.ViewHolder holder;
    private final int position;
    private final int subPosition;

    private MyBillCenterClickListener(MyBillCenterAdapter.ViewHolder viewHolder, int position, int subPosition) {
        this.holder = viewHolder;
        this.position = position;
        this.subPosition = subPosition;
    }

    public static View.OnClickListener newInstance(MyBillCenterAdapter.ViewHolder viewHolder, int position, int subPosition) {
        return new MyBillCenterClickListener(viewHolder, position, subPosition);
    }

    private static View.OnClickListener create(MyBillCenterAdapter.ViewHolder viewHolder, int position, int subPosition) {
        return new MyBillCenterClickListener(viewHolder, position, subPosition);
    }

    @Override
    public void onClick(View view) {
        // The target is static, so the holder is handed over explicitly rather than being the
        // receiver of the call.
        MyBillCenterAdapter.openProductDetail(this.holder, this.position, this.subPosition, view);
    }
}
