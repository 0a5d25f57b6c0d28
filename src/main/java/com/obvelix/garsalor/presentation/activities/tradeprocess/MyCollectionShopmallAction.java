/*
 * RxJava Action1 applied to each MainPagerBean.DataEntity.ShopmallEntity in a stream. It hands the
 * entity to Activity_my_collction.addMatchingMall, along with a CollectBean and a list captured at
 * creation.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CollectBean;
import com.obvelix.data.json.MainPagerBean;

import java.util.List;

import rx.functions.Action1;

final class MyCollectionShopmallAction implements Action1 {
   private final Activity_my_collction activity;
   private final CollectBean bean;
   private final List list;

   private MyCollectionShopmallAction(Activity_my_collction activity, CollectBean bean, List list) {
      this.activity = activity;
      this.bean = bean;
      this.list = list;
   }

   public static Action1 create(Activity_my_collction activity, CollectBean bean, List list) {
      return new MyCollectionShopmallAction(activity, bean, list);
   }

   private static Action1 createPrivate(Activity_my_collction activity, CollectBean bean, List list) {
      return new MyCollectionShopmallAction(activity, bean, list);
   }

   @Override
   public void call(Object value) {
      // Because bean and list are fixed per instance, every emitted shop mall is paired with the
      // same CollectBean and the same list object. Values that are not a ShopmallEntity throw
      // ClassCastException.
      this.activity.addMatchingMall(this.bean, this.list, (MainPagerBean.DataEntity.ShopmallEntity)value);
   }
}
