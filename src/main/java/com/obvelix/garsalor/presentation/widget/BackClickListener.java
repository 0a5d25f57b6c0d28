/*
 * Routes clicks to RelateDialog.ViewHolder.onBackClick, which dismisses the enclosing
 * RelateDialog; the ViewHolder constructor installs it on the back icon through create.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

final class BackClickListener implements View.OnClickListener {

    private final RelateDialog.ViewHolder holder;

    private BackClickListener(RelateDialog.ViewHolder viewHolder) {
        holder = viewHolder;
    }

    public static View.OnClickListener create(RelateDialog.ViewHolder viewHolder) {
        return new BackClickListener(viewHolder);
    }

    @Override
    public void onClick(View view) {
        holder.onBackClick(view);
    }
}
