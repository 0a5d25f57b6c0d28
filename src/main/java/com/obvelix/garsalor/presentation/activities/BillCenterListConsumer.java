/*
 * Rx action that passes each emitted value, as a List, to showBills on the
 * Fragment_bill_center_list given to create.
 */
package com.obvelix.garsalor.presentation.activities;

import java.util.List;

import rx.functions.Action1;

final class BillCenterListConsumer implements Action1 {
  private final Fragment_bill_center_list fragment;

  private BillCenterListConsumer(Fragment_bill_center_list fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object list) {
    // Raw Action1 supplies an Object. A non-List emission throws ClassCastException here, before
    // showBills runs.
    fragment.showBills((List) list);
  }

  public static Action1 create(Fragment_bill_center_list fragment) {
    return new BillCenterListConsumer(fragment);
  }

  private static Action1 createInternal(Fragment_bill_center_list fragment) {
    return new BillCenterListConsumer(fragment);
  }
}
