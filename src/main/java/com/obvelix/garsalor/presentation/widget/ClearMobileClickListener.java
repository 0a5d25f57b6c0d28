/*
 * Routes clicks to ViewHolder.clearMobile, which empties the mobile field; the ViewHolder
 * constructor attaches it to the delete icon that mobileWatcher shows only while that field has
 * text.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

final class ClearMobileClickListener implements View.OnClickListener {

    private final RelateDialog.ViewHolder holder;

    private ClearMobileClickListener(RelateDialog.ViewHolder viewHolder) {
        holder = viewHolder;
    }

    public static View.OnClickListener create(RelateDialog.ViewHolder viewHolder) {
        return new ClearMobileClickListener(viewHolder);
    }

    @Override
    public void onClick(View view) {
        holder.clearMobile(view);
    }
}
