/*
 * Stateless RxJava Func1 that maps a MainPagerBean to whatever the static
 * Activity_my_collction.getDataItems returns; getInstance hands out one shared instance.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.MainPagerBean;

import rx.functions.Func1;

final class MainPagerDataMapper implements Func1 {
   private static final MainPagerDataMapper instance = new MainPagerDataMapper();

   private MainPagerDataMapper() {
   }

   public static Func1 getInstance() {
      return instance;
   }

   @Override
   public Object call(Object value) {
      // Inputs that are not a MainPagerBean throw ClassCastException here.
      return Activity_my_collction.getDataItems((MainPagerBean)value);
   }
}
