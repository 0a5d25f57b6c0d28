/*
 * Runnable that calls stopRefreshing on Activity_my_cart when run, so that call can be posted or
 * scheduled as a task.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

final class MyCartRunnable implements Runnable {
  private final Activity_my_cart activity;

  private MyCartRunnable(Activity_my_cart activity) {
    this.activity = activity;
  }

  @Override public void run() {
    activity.stopRefreshing();
  }

  public static Runnable create(Activity_my_cart activity) {
    return new MyCartRunnable(activity);
  }
}
