/*
 * Relays a click to ViewHolderG.openSecondProduct, passing the position saved at construction and
 * the view that was clicked.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

final class MainPagerGridThirdClickListener implements View.OnClickListener {

    private final MainPagerGridAdapter.ViewHolderG holder;
    /**
     * The holder and position are final, so a different target or position means building another
     * listener through newInstance.
     */
    private final int position;

    private MainPagerGridThirdClickListener(MainPagerGridAdapter.ViewHolderG viewHolderG, int position) {
        this.holder = viewHolderG;
        this.position = position;
    }

    public static View.OnClickListener newInstance(MainPagerGridAdapter.ViewHolderG viewHolderG, int position) {
        return new MainPagerGridThirdClickListener(viewHolderG, position);
    }

    private static View.OnClickListener create(MainPagerGridAdapter.ViewHolderG viewHolderG, int position) {
        return new MainPagerGridThirdClickListener(viewHolderG, position);
    }

    @Override
    public void onClick(View view) {
        this.holder.openSecondProduct(this.position, view);
    }
}
