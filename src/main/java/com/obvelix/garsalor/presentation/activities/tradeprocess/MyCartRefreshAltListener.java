/*
 * Swipe-to-refresh listener that calls reloadCart on Activity_my_cart, unlike
 * MyCartRefreshListener, which calls refreshCartData.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyCartRefreshAltListener implements SwipeRefreshLayout.OnRefreshListener {
  private final Activity_my_cart activity;

  private MyCartRefreshAltListener(Activity_my_cart activity) {
    this.activity = activity;
  }

  /**
   * Runs each time the refresh gesture fires on the layout this listener is set on.
   */
  @Override public void onRefresh() {
    activity.reloadCart();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(Activity_my_cart activity) {
    return new MyCartRefreshAltListener(activity);
  }
}
