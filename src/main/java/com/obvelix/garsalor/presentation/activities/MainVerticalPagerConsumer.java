/*
 * Rx action that renders each emitted MainPagerBean through renderPager on the
 * Fragment_main_vertical given to create.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.data.json.MainPagerBean;

import rx.functions.Action1;

final class MainVerticalPagerConsumer implements Action1 {
  private final Fragment_main_vertical fragment;

  private MainVerticalPagerConsumer(Fragment_main_vertical fragment) {
    this.fragment = fragment;
  }

  @Override
  public void call(Object value) {
    // A non-MainPagerBean emission throws ClassCastException before renderPager is called.
    fragment.renderPager((MainPagerBean) value);
  }

  public static Action1 create(Fragment_main_vertical fragment) {
    return new MainVerticalPagerConsumer(fragment);
  }

  private static Action1 createInternal(Fragment_main_vertical fragment) {
    return new MainVerticalPagerConsumer(fragment);
  }
}
