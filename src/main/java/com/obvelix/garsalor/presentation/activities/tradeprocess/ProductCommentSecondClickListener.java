package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Click handler that forwards the clicked view to the instance method onCloseClick of the
 * captured comment activity.
 */
final class ProductCommentSecondClickListener implements View.OnClickListener {
   private final Activity_product_comment activity;

   private ProductCommentSecondClickListener(Activity_product_comment activity) {
      this.activity = activity;
   }

   public static View.OnClickListener create(Activity_product_comment activity) {
      return new ProductCommentSecondClickListener(activity);
   }

   private static View.OnClickListener createPrivate(Activity_product_comment activity) {
      return new ProductCommentSecondClickListener(activity);
   }

   @Override
   public void onClick(View view) {
      this.activity.onCloseClick(view);
   }
}
