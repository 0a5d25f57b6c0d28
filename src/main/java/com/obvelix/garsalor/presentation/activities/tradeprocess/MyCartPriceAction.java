/*
 * RxJava callback that casts each emitted value to a double array and passes it to updateSummary
 * of Activity_my_cart.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import rx.functions.Action1;

final class MyCartPriceAction implements Action1 {
  private final Activity_my_cart activity;

  private MyCartPriceAction(Activity_my_cart activity) {
    this.activity = activity;
  }

  @Override public void call(java.lang.Object o) {
    // A value that is not a double array throws ClassCastException here.
    activity.updateSummary((double[]) o);
  }

  public static Action1 create(Activity_my_cart activity) {
    return new MyCartPriceAction(activity);
  }
}
