package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Click handler that calls the instance method onBackPressedClick on the captured comment
 * activity, passing the clicked view.
 */
final class ProductCommentClickListener implements View.OnClickListener {
   private final Activity_product_comment activity;

   private ProductCommentClickListener(Activity_product_comment activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_product_comment activity) {
      return new ProductCommentClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_product_comment activity) {
      return new ProductCommentClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      this.activity.onBackPressedClick(view);
   }
}
