/*
 * Stateless Rx error action that passes each emitted Throwable to the static handleError on
 * Fragment_main_vertical.
 */
package com.obvelix.garsalor.presentation.activities;

import rx.functions.Action1;

final class MainVerticalErrorHandler implements Action1 {
  /**
   * The class has no fields, so get hands out this one shared instance.
   */
  private static final MainVerticalErrorHandler INSTANCE = new MainVerticalErrorHandler();

  private MainVerticalErrorHandler() {
  }

  @Override
  public void call(Object error) {
    Fragment_main_vertical.handleError((Throwable) error);
  }

  public static Action1 get() {
    return INSTANCE;
  }
}
