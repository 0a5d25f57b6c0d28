/*
 * RxJava Action1 that, for each emitted Map.Entry, calls Activity_my_collction.deleteItem with the
 * list captured at creation and that entry.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import java.util.List;
import java.util.Map;

import rx.functions.Action1;

final class MyCollectionEntryAction implements Action1 {
   private final Activity_my_collction activity;
   private final List list;

   private MyCollectionEntryAction(Activity_my_collction activity, List list) {
      this.activity = activity;
      this.list = list;
   }

   public static Action1 create(Activity_my_collction activity, List list) {
      return new MyCollectionEntryAction(activity, list);
   }

   private static Action1 createPrivate(Activity_my_collction activity, List list) {
      return new MyCollectionEntryAction(activity, list);
   }

   @Override
   public void call(Object value) {
      // Each emission must be a Map.Entry or null. The same list object is passed on every call,
      // so any changes made to it persist across emissions.
      this.activity.deleteItem(this.list, (Map.Entry)value);
   }
}
