package com.obvelix.garsalor.presentation.activities.tradeprocess;

/**
 * Runnable wrapper for onFinishRequested; it keeps a strong reference to the activity for as long as
 * the Runnable itself is held.
 */
final class ProductCommentRunnable implements Runnable {
   private final Activity_product_comment activity;

   private ProductCommentRunnable(Activity_product_comment activity) {
      this.activity = activity;
   }

   public static Runnable create(Activity_product_comment activity) {
      return new ProductCommentRunnable(activity);
   }

   private static Runnable createPrivate(Activity_product_comment activity) {
      return new ProductCommentRunnable(activity);
   }

   @Override
   public void run() {
      this.activity.onFinishRequested();
   }
}
