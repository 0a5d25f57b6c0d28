package com.obvelix.garsalor.presentation.activities.account;

/**
 * Lets hideKeyboard be posted as a Runnable; holds the activity strongly until run.
 */
final class LoginRunnable implements Runnable {
  private final LoginActivity activity;

  private LoginRunnable(LoginActivity activity) {
    this.activity = activity;
  }

  public static Runnable create(LoginActivity activity) {
    return new LoginRunnable(activity);
  }

  private static Runnable newInstance(LoginActivity activity) {
    return new LoginRunnable(activity);
  }

  @Override
  public void run() {
    activity.hideKeyboard();
  }
}
