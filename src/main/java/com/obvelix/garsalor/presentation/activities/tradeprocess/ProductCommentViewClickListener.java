package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Click handler routed through the static onViewClick, which takes the comment activity explicitly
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
      Activity_product_comment.onViewClick(this.activity, view);
   }
}
