package com.obvelix.garsalor.presentation.widget.recyclerviewpager;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

/**
 * 竖直翻页的RecyclerViewPager (used with a vertical LinearLayoutManager; its layout shows a
 * vertical scrollbar).
 */
public class VRecyclerViewPager extends RecyclerViewPager {

    public VRecyclerViewPager(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
