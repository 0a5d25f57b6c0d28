/*
 * Action1 that forwards each emitted Boolean to onDeleteFinished on the Activity_my_collction it
 * was created with.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

final class MyCollectionLoadingAction implements Action1 {
   private final Activity_my_collction activity;

   private MyCollectionLoadingAction(Activity_my_collction activity) {
      this.activity = activity;
   }

   public static Action1 create(Activity_my_collction activity) {
      return new MyCollectionLoadingAction(activity);
   }

   private static Action1 createPrivate(Activity_my_collction activity) {
      return new MyCollectionLoadingAction(activity);
   }

   @Override
   public void call(Object value) {
      // An emission that is not a Boolean fails this cast before onDeleteFinished runs.
      this.activity.onDeleteFinished((Boolean)value);
   }
}
