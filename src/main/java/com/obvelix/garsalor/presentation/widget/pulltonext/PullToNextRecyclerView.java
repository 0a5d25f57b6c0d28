package com.obvelix.garsalor.presentation.widget.pulltonext;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 上拉/下拉翻页中第二页的列表: a vertical list of its own; DragLayout pages back when it sits at
 * its top.
 */
public class PullToNextRecyclerView extends RecyclerView {

    public PullToNextRecyclerView(Context context) {
        super(context);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }
}
