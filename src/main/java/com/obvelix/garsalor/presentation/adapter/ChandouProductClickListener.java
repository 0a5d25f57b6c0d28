/*
 * Routes a click on a product row back to ChandouProductAdapter.onItemClicked, passing the holder
 * and row position captured at construction so the adapter handles the click with the same holder
 * that was bound.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

final class ChandouProductClickListener implements View.OnClickListener {

    private final ChandouProductAdapter adapter;
    private final ChandouProductAdapter.ViewHolder holder;
    private final int position;

    private ChandouProductClickListener(ChandouProductAdapter chandouProductAdapter, ChandouProductAdapter.ViewHolder viewHolder, int position) {
        this.adapter = chandouProductAdapter;
        this.holder = viewHolder;
        this.position = position;
    }

    public static View.OnClickListener newInstance(ChandouProductAdapter chandouProductAdapter, ChandouProductAdapter.ViewHolder viewHolder, int position) {
        return new ChandouProductClickListener(chandouProductAdapter, viewHolder, position);
    }

    private static View.OnClickListener create(ChandouProductAdapter chandouProductAdapter, ChandouProductAdapter.ViewHolder viewHolder, int position) {
        return new ChandouProductClickListener(chandouProductAdapter, viewHolder, position);
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed through as the last argument, so the adapter can tell which
        // view fired without extra state here.
        this.adapter.onItemClicked(this.holder, this.position, view);
    }
}
