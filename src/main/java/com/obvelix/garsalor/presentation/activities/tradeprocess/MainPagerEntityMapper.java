/*
 * Stateless singleton Func1 that turns a MainPagerBean.DataEntity into the result of the static
 * Activity_my_collction.getShopmallItems, for use as an RxJava mapping step.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.MainPagerBean;

import rx.functions.Func1;

final class MainPagerEntityMapper implements Func1 {
   private static final MainPagerEntityMapper instance = new MainPagerEntityMapper();

   private MainPagerEntityMapper() {
   }

   public static Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      // Inputs that are not a DataEntity throw ClassCastException.
      return Activity_my_collction.getShopmallItems((MainPagerBean.DataEntity)value);
   }
}
