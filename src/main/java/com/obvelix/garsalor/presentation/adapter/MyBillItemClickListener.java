/*
 * Adapts the app's ItemClickListener interface for items in a bill: each click goes to
 * MyBillAdapter.onSingleBillItemClick with the bill entity captured at construction plus the
 * clicked view, item position and holder.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obvelix.data.json.BillBean;
import com.obvelix.garsalor.presentation.adapter.listener.ItemClickListener;

final class MyBillItemClickListener implements ItemClickListener {

    private final MyBillAdapter adapter;
    private final BillBean.ModelsEntity entity;

    private MyBillItemClickListener(MyBillAdapter myBillAdapter, BillBean.ModelsEntity modelsEntity) {
        this.adapter = myBillAdapter;
        this.entity = modelsEntity;
    }

    public static ItemClickListener newInstance(MyBillAdapter myBillAdapter, BillBean.ModelsEntity modelsEntity) {
        return new MyBillItemClickListener(myBillAdapter, modelsEntity);
    }

    private static ItemClickListener create(MyBillAdapter myBillAdapter, BillBean.ModelsEntity modelsEntity) {
        return new MyBillItemClickListener(myBillAdapter, modelsEntity);
    }

    @Override
    public void onItemClick(View view, int position, RecyclerView.ViewHolder viewHolder) {
        // The holder is cast to MyBillCenterAdapter.ViewHolder, so this listener may only be
        // attached where that holder type is delivered; any other type throws ClassCastException.
        this.adapter.onSingleBillItemClick(this.entity, view, position, (MyBillCenterAdapter.ViewHolder) viewHolder);
    }
}
