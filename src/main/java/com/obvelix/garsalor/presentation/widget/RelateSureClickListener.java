/*
 * Debounced click handler for the confirm button that calls RelateDialog.onClick(), which
 * validates the mobile and password fields and submits them; DebouncingOnClickListener drops rapid
 * repeat clicks before doClick.
 */
package com.obvelix.garsalor.presentation.widget;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RelateSureClickListener extends DebouncingOnClickListener {
    final RelateDialog dialog;
    final RelateDialog$$ViewBinder binder;

    RelateSureClickListener(RelateDialog$$ViewBinder binder, RelateDialog dialog) {
        super();
        this.binder = binder;
        this.dialog = dialog;
    }
    @Override
    public void doClick(
            View view
    ) {
        dialog.onClick();
    }
}
