/*
 * RxJava callback that casts each emitted value to CartBean and passes it to showCart of
 * Activity_my_cart.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CartBean;

import rx.functions.Action1;

final class MyCartBeanAction implements Action1 {
  private final Activity_my_cart activity;

  private MyCartBeanAction(Activity_my_cart activity) {
    this.activity = activity;
  }

  @Override public void call(java.lang.Object o) {
    // Any emitted value that is not a CartBean throws ClassCastException here.
    activity.showCart((CartBean) o);
  }

  public static Action1 create(Activity_my_cart activity) {
    return new MyCartBeanAction(activity);
  }
}
