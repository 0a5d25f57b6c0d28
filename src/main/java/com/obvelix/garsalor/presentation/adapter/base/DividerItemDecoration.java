package com.obvelix.garsalor.presentation.adapter.base;

import android.content.Context;

/**
 * 列表分割线: the support library's divider under the name the app imports.
 * Orientation 0 is HORIZONTAL, 1 is VERTICAL.
 */
public class DividerItemDecoration extends android.support.v7.widget.DividerItemDecoration {

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
