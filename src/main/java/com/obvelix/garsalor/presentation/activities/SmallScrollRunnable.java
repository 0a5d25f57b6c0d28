/*
 * Runnable that defers Activity_small.scrollToPage, binding the layout manager and the target
 * position when it is created so the scroll uses those values at run time.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v7.widget.LinearLayoutManager;

final class SmallScrollRunnable implements Runnable {
  private final Activity_small activity;

  private final LinearLayoutManager manager;

  /**
   * Fixed at creation, so a later page change does not alter the target.
   */
  private final int position;

  private SmallScrollRunnable(Activity_small activity, LinearLayoutManager manager, int position) {
    this.activity = activity;
    this.manager = manager;
    this.position = position;
  }

  public static Runnable getInstance(Activity_small activity, LinearLayoutManager manager,
      int position) {
    return new SmallScrollRunnable(activity, manager, position);
  }

  @Override
  public void run() {
    activity.scrollToPage(manager, position);
  }
}
