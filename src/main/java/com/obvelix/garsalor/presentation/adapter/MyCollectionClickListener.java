/*
 * Connects a click on a collection item to MyClectionAdapter.notifyItemClick, handing over the
 * ProductSpecModel captured at construction rather than a position, so the click reports that
 * model object.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

import com.obvelix.garsalor.presentation.adapter.viewmodel.ProductSpecModel;

final class MyCollectionClickListener implements View.OnClickListener {

    private final MyClectionAdapter adapter;
    private final ProductSpecModel model;

    private MyCollectionClickListener(MyClectionAdapter myClectionAdapter, ProductSpecModel productSpecModel) {
        this.adapter = myClectionAdapter;
        this.model = productSpecModel;
    }

    public static View.OnClickListener newInstance(MyClectionAdapter myClectionAdapter, ProductSpecModel productSpecModel) {
        return new MyCollectionClickListener(myClectionAdapter, productSpecModel);
    }

    private static View.OnClickListener create(MyClectionAdapter myClectionAdapter, ProductSpecModel productSpecModel) {
        return new MyCollectionClickListener(myClectionAdapter, productSpecModel);
    }

    @Override
    public void onClick(View view) {
        // Because the model reference rather than an index is kept, the call reaches the same
        // object even if list positions shift after binding.
        this.adapter.notifyItemClick(this.model, view);
    }
}
