/*
 * Runnable that calls hideKeyboard on the bound activity, so that call can be given to anything
 * that accepts a Runnable.
 */
package com.obvelix.garsalor.presentation.activities.account;

final class ForgetPswRunnable implements Runnable {
  private final ForgetPswActivity activity;

  private ForgetPswRunnable(ForgetPswActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.hideKeyboard();
  }

  public static Runnable of(ForgetPswActivity activity) {
    return new ForgetPswRunnable(activity);
  }
}
