/*
 * A RelativeLayout for the load-more footer. When it is created from code, it fills itself from
 * the default load-more layout resource.
 */
package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.obvelix.garsalor.R;

public class LoadMoreLayout extends RelativeLayout {

    public LoadMoreLayout(Context context) {
        super(context);
        // Using this as the root attaches the inflated content as children of the layout itself.
        // The XML constructors below do not inflate anything.
        LayoutInflater.from(context).inflate(R.layout.view_default_load_more, this);
    }

    public LoadMoreLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
