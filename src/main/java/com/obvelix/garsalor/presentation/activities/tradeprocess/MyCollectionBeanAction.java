/*
 * RxJava callback that casts each emitted value to CollectBean and hands it to showCollection of
 * Activity_my_collction.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import com.obvelix.data.json.CollectBean;

import rx.functions.Action1;

final class MyCollectionBeanAction implements Action1 {
  private final Activity_my_collction activity;

  private MyCollectionBeanAction(Activity_my_collction activity) {
    this.activity = activity;
  }

  @Override public void call(java.lang.Object o) {
    // An emitted value of any other type throws ClassCastException at this cast.
    activity.showCollection((CollectBean) o);
  }

  public static Action1 create(Activity_my_collction activity) {
    return new MyCollectionBeanAction(activity);
  }
}
