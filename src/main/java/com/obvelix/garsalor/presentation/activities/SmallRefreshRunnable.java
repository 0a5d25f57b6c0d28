/*
 * Runnable wrapper so that Activity_small.showPager can be scheduled and run later instead of
 * called directly.
 */
package com.obvelix.garsalor.presentation.activities;

final class SmallRefreshRunnable implements Runnable {
  private final Activity_small activity;

  private SmallRefreshRunnable(Activity_small activity) {
    this.activity = activity;
  }

  /**
   * Returns a new instance on each call.
   */
  public static Runnable getInstance(Activity_small activity) {
    return new SmallRefreshRunnable(activity);
  }

  @Override
  public void run() {
    activity.showPager();
  }
}
