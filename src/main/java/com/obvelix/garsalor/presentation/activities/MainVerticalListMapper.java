/*
 * Rx map function that turns each emitted list into whatever findBeanForPosition on
 * Fragment_main_vertical returns for it.
 */
package com.obvelix.garsalor.presentation.activities;

import java.util.List;

import rx.functions.Func1;

final class MainVerticalListMapper implements Func1 {
  private final Fragment_main_vertical fragment;

  private MainVerticalListMapper(Fragment_main_vertical fragment) {
    this.fragment = fragment;
  }

  @Override
  public Object call(Object list) {
    // The emitted value must be a List. The returned object becomes the next emission downstream.
    return fragment.findBeanForPosition((List) list);
  }

  public static Func1 create(Fragment_main_vertical fragment) {
    return new MainVerticalListMapper(fragment);
  }

  private static Func1 createInternal(Fragment_main_vertical fragment) {
    return new MainVerticalListMapper(fragment);
  }
}
