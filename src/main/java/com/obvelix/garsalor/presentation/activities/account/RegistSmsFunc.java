/*
 * Stateless single-instance Func1 that casts each input to Sms_bean and returns whatever
 * RegistActivity.readSmsCode produces from it.
 */
package com.obvelix.garsalor.presentation.activities.account;

import com.obvelix.data.json.Sms_bean;

import rx.functions.Func1;

final class RegistSmsFunc implements Func1 {
  private static final RegistSmsFunc INSTANCE = new RegistSmsFunc();

  private RegistSmsFunc() {
  }

  public static Func1 getInstance() {
    return INSTANCE;
  }

  @Override
  public Object call(Object o) {
    return RegistActivity.readSmsCode((Sms_bean) o);
  }
}
