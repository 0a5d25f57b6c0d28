package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CommonBean;

import rx.functions.Action1;

/**
 * Receives a CommonBean emission and passes it to onCommentPosted of the captured activity;
 * other emitted types fail the cast.
 */
final class ProductCommentResultAction implements Action1 {
   private final Activity_product_comment activity;

   private ProductCommentResultAction(Activity_product_comment activity) {
      this.activity = activity;
   }

   public static Action1 create(Activity_product_comment activity) {
      return new ProductCommentResultAction(activity);
   }

   private static Action1 createPrivate(Activity_product_comment activity) {
      return new ProductCommentResultAction(activity);
   }

   @Override
   public void call(Object value) {
      this.activity.onCommentPosted((CommonBean)value);
   }
}
