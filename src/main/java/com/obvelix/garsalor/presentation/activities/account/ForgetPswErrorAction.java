/*
 * Stateless RxJava Action1 that hands each error to the static ForgetPswActivity.handleSmsError,
 * so one shared instance serves every caller.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Action1;

final class ForgetPswErrorAction implements Action1 {
  private static final ForgetPswErrorAction INSTANCE = new ForgetPswErrorAction();

  private ForgetPswErrorAction() {
  }

  @Override
  public void call(Object error) {
    // The raw Action1 delivers an Object, so a value that is not a Throwable fails here with
    // ClassCastException.
    ForgetPswActivity.handleSmsError((Throwable) error);
  }

  public static Action1 getInstance() {
    return INSTANCE;
  }
}
