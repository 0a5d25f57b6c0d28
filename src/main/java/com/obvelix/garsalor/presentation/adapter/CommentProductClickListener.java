/*
 * Sends a click on a comment control in a CommentProuctAdapter row to the holder's openComment,
 * with the row position and three strings fixed when the listener was built. The strings travel in
 * the order first, second, third, so that order must match openComment's parameters.
 */
package com.obvelix.garsalor.presentation.adapter;

import android.view.View;

final class CommentProductClickListener implements View.OnClickListener {

    private final CommentProuctAdapter.ViewHolder holder;
    private final int position;
    /**
     * The three values are stored as given, with no null check, and reach openComment unchanged on
     * every click.
     */
    private final String firstValue;
    private final String secondValue;
    private final String thirdValue;

    private CommentProductClickListener(CommentProuctAdapter.ViewHolder viewHolder, int position, String firstValue, String secondValue, String thirdValue) {
        this.holder = viewHolder;
        this.position = position;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    public static View.OnClickListener newInstance(CommentProuctAdapter.ViewHolder viewHolder, int position, String firstValue, String secondValue, String thirdValue) {
        return new CommentProductClickListener(viewHolder, position, firstValue, secondValue, thirdValue);
    }

    private static View.OnClickListener create(CommentProuctAdapter.ViewHolder viewHolder, int position, String firstValue, String secondValue,
            String thirdValue) {
        return new CommentProductClickListener(viewHolder, position, firstValue, secondValue, thirdValue);
    }

    @Override
    public void onClick(View view) {
        this.holder.openComment(this.position, this.firstValue, this.secondValue, this.thirdValue, view);
    }
}
