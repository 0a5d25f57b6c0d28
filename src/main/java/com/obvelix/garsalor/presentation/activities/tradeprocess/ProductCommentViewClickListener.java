/*
 * Supplies the product comment screen with a View.OnClickListener through create, which wraps the
 * given Activity_product_comment in a new instance each time.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Click handler routed to onPostCommentClick of the captured comment activity,
 * along with the clicked view.
 */
final class ProductCommentViewClickListener implements View.OnClickListener {
   private final Activity_product_comment activity;

   private ProductCommentViewClickListener(Activity_product_comment activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_product_comment activity) {
      return new ProductCommentViewClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_product_comment activity) {
      return new ProductCommentViewClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      // The view is passed straight through, so onPostCommentClick can tell which view was clicked
      // if one listener is shared among several views; the activity stays reachable while the
      // listener is attached.
      this.activity.onPostCommentClick(view);
   }
}
