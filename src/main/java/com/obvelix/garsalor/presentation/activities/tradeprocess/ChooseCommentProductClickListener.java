/*
 * Routes clicks on its view to Activity_choose_comment_product.onBackClicked with the clicked
 * view.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

// Click listener that forwards clicks to the activity
final class ChooseCommentProductClickListener implements View.OnClickListener {
    private final Activity_choose_comment_product activity;
    private ChooseCommentProductClickListener(Activity_choose_comment_product activity) {
        this.activity = activity;
    }
    public static View.OnClickListener create(Activity_choose_comment_product activity) {
        // Each call builds a fresh listener that keeps a strong reference to the activity for as
        // long as the view holds the listener.
        return new ChooseCommentProductClickListener(activity);
    }
    @Override
    public void onClick(View view) {
        activity.onBackClicked(view);
    }
}
