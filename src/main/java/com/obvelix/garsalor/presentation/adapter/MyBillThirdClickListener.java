/*
 * Forwards a click to MyBillAdapter.openComment with the bill entity stored at construction and
 * the view that was clicked.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

import com.obvelix.data.json.BillBean;

final class MyBillThirdClickListener implements View.OnClickListener {

    private final MyBillAdapter adapter;
    /**
     * Both references are final and set only through the private constructor, so one listener
     * always serves the same adapter and bill.
     */
    private final BillBean.ModelsEntity entity;

    private MyBillThirdClickListener(MyBillAdapter myBillAdapter, BillBean.ModelsEntity modelsEntity) {
        this.adapter = myBillAdapter;
        this.entity = modelsEntity;
    }

    public static View.OnClickListener newInstance(MyBillAdapter myBillAdapter, BillBean.ModelsEntity modelsEntity) {
        return new MyBillThirdClickListener(myBillAdapter, modelsEntity);
    }

    private static View.OnClickListener create(MyBillAdapter myBillAdapter, BillBean.ModelsEntity modelsEntity) {
        return new MyBillThirdClickListener(myBillAdapter, modelsEntity);
    }

    @Override
    public void onClick(View view) {
        this.adapter.openComment(this.entity, view);
    }
}
