/*
 * Runnable that calls showKeyboard on the bound activity, so that call can be given to anything
 * that accepts a Runnable.
 */
package com.obvelix.garsalor.presentation.activities.account;

final class RegistRunnable implements Runnable {
  private final RegistActivity activity;

  private RegistRunnable(RegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    activity.showKeyboard();
  }

  public static Runnable of(RegistActivity activity) {
    return new RegistRunnable(activity);
  }
}
