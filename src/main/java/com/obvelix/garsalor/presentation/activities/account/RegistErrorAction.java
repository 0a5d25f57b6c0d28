/*
 * Shared stateless RxJava Action1 that passes each error to the static
 * RegistActivity.onCountdownError.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Action1;

final class RegistErrorAction implements Action1 {
  private static final RegistErrorAction INSTANCE = new RegistErrorAction();

  private RegistErrorAction() {
  }

  @Override
  public void call(Object error) {
    // A value that is not a Throwable throws ClassCastException here, because the raw Action1
    // supplies an Object.
    RegistActivity.onCountdownError((Throwable) error);
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }
}
