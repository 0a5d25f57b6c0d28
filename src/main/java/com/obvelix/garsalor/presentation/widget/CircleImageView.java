package com.obvelix.garsalor.presentation.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.util.AttributeSet;

/**
 * 圆形头像: the served de.hdodenhof CircleImageView under the name the app uses.
 * That view draws a still copy of its drawable, so of a cross-fade (TransitionDrawable, as Glide
 * sets it) it takes the image faded to.
 */
public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        if (drawable instanceof TransitionDrawable) {
            TransitionDrawable transition = (TransitionDrawable) drawable;
            drawable = transition.getDrawable(transition.getNumberOfLayers() - 1);
        }
        super.setImageDrawable(drawable);
    }
}
