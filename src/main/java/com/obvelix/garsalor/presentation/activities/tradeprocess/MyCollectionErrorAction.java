/*
 * Stateless singleton Action1 used as an RxJava error handler. Each emitted value is cast to
 * Throwable and passed to the static Activity_my_collction.onError.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

final class MyCollectionErrorAction implements Action1 {
   private static final MyCollectionErrorAction instance = new MyCollectionErrorAction();

   private MyCollectionErrorAction() {
   }

   public static Action1 getInstance() {
      return instance;
   }

   @Override
   public void call(Object value) {
      Activity_my_collction.onError((Throwable)value);
   }
}
