/*
 * Stateless Func1 shared as one instance: it casts each input to Long and returns
 * RegistActivity.isCountdownFinished for it.
 */
package com.obvelix.garsalor.presentation.activities.account;

import rx.functions.Func1;

final class RegistFunc implements Func1 {
  private static final RegistFunc INSTANCE = new RegistFunc();

  private RegistFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return RegistActivity.isCountdownFinished((Long) o);
  }
}
