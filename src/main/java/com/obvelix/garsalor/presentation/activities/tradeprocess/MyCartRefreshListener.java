/*
 * Swipe-to-refresh listener that calls refreshCartData on the Activity_my_cart passed to create.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyCartRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final Activity_my_cart activity;

  /**
   * Private, so instances come only from create, and each is bound to one activity.
   */
  private MyCartRefreshListener(Activity_my_cart activity) {
    this.activity = activity;
  }

  @Override public void onRefresh() {
    activity.refreshCartData();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(Activity_my_cart activity) {
    return new MyCartRefreshListener(activity);
  }
}
