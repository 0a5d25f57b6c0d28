/*
 * RxJava Action1 that receives a List and binds it through Activity_my_collction.bindAdapter,
 * together with the CollectBean captured when the action was created.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CollectBean;

import java.util.List;

import rx.functions.Action1;

final class MyCollectionListAction implements Action1 {
   private final Activity_my_collction activity;
   private final CollectBean bean;

   private MyCollectionListAction(Activity_my_collction activity, CollectBean bean) {
      this.activity = activity;
      this.bean = bean;
   }

   public static Action1 create(Activity_my_collction activity, CollectBean bean) {
      return new MyCollectionListAction(activity, bean);
   }

   private static Action1 createPrivate(Activity_my_collction activity, CollectBean bean) {
      return new MyCollectionListAction(activity, bean);
   }

   @Override
   public void call(Object value) {
      // The value is cast to the raw List type, so element types are not checked here; an emission
      // that is not a List throws ClassCastException.
      this.activity.bindAdapter(this.bean, (List)value);
   }
}
