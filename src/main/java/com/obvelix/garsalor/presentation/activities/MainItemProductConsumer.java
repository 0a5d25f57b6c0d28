/*
 * Rx action that casts each emitted value to ShopProductInfoBean and passes it to showProductInfo
 * on the Fragment_main_item given to create.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.ShopProductInfoBean;

import rx.functions.Action1;

final class MainItemProductConsumer implements Action1 {
  private final Fragment_main_item fragment;

  private MainItemProductConsumer(Fragment_main_item fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    // Only ShopProductInfoBean emissions get through. Any other type throws ClassCastException,
    // and showProductInfo is skipped.
    fragment.showProductInfo((ShopProductInfoBean) value);
  }

  public static Action1 create(Fragment_main_item fragment) {
    return new MainItemProductConsumer(fragment);
  }

  private static Action1 createInternal(Fragment_main_item fragment) {
    return new MainItemProductConsumer(fragment);
  }
}
