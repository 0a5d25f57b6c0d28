/*
 * Sends a click to ViewHolderG.openFirstProduct with the position stored at construction; several
 * sibling listener classes hold the same holder type and each call a different open method on it.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

final class MainPagerGridHolderClickListener implements View.OnClickListener {

    private final MainPagerGridAdapter.ViewHolderG holder;
    /**
     * Captured at creation and passed unchanged with the clicked view.
     */
    private final int position;

    private MainPagerGridHolderClickListener(MainPagerGridAdapter.ViewHolderG viewHolderG, int position) {
        this.holder = viewHolderG;
        this.position = position;
    }

    public static View.OnClickListener newInstance(MainPagerGridAdapter.ViewHolderG viewHolderG, int position) {
        return new MainPagerGridHolderClickListener(viewHolderG, position);
    }

    private static View.OnClickListener create(MainPagerGridAdapter.ViewHolderG viewHolderG, int position) {
        return new MainPagerGridHolderClickListener(viewHolderG, position);
    }

    @Override
    public void onClick(View view) {
        this.holder.openFirstProduct(this.position, view);
    }
}
