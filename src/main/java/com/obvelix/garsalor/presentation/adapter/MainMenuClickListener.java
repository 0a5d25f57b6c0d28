/*
 * Passes a click on a main-menu child view back to MainMenuAdapter.onChildClicked together with
 * the CViewHolder and position captured at construction.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

final class MainMenuClickListener implements View.OnClickListener {

    private final MainMenuAdapter adapter;
    private final MainMenuAdapter.CViewHolder holder;
    /**
     * Captured at bind time; if the holder is reused for another position a new listener must
     * replace this one, or clicks report the stale position.
     */
    private final int position;

    private MainMenuClickListener(MainMenuAdapter mainMenuAdapter, MainMenuAdapter.CViewHolder cViewHolder, int position) {
        this.adapter = mainMenuAdapter;
        this.holder = cViewHolder;
        this.position = position;
    }

    public static View.OnClickListener newInstance(MainMenuAdapter mainMenuAdapter, MainMenuAdapter.CViewHolder cViewHolder, int position) {
        return new MainMenuClickListener(mainMenuAdapter, cViewHolder, position);
    }

    private static View.OnClickListener create(MainMenuAdapter mainMenuAdapter, MainMenuAdapter.CViewHolder cViewHolder, int position) {
        return new MainMenuClickListener(mainMenuAdapter, cViewHolder, position);
    }

    @Override
    public void onClick(View view) {
        this.adapter.onChildClicked(this.holder, this.position, view);
    }
}
