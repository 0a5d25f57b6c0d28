/*
 * Connects the pull-to-refresh gesture of a SwipeRefreshLayout to refreshData on the
 * Fragment_chandou passed to create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v4.widget.SwipeRefreshLayout;

final class ChandouRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final Fragment_chandou fragment;

  private ChandouRefreshListener(Fragment_chandou fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    // Runs once per gesture. Ending the refresh is a separate step: ChandouReloadTask calls
    // stopRefresh.
    fragment.refreshData();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(Fragment_chandou fragment) {
    return new ChandouRefreshListener(fragment);
  }

  private static SwipeRefreshLayout.OnRefreshListener createInternal(Fragment_chandou fragment) {
    return new ChandouRefreshListener(fragment);
  }
}
