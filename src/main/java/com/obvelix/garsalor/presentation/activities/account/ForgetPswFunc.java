/*
 * Stateless Func1 shared as one static instance: it casts each input to Long and returns
 * ForgetPswActivity.isCountdownFinished for that value.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Func1;

final class ForgetPswFunc implements Func1 {
  private static final ForgetPswFunc INSTANCE = new ForgetPswFunc();

  private ForgetPswFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return ForgetPswActivity.isCountdownFinished((Long) o);
  }
}
