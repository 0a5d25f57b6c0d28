/*
 * Links the pull-to-refresh gesture of a SwipeRefreshLayout to reload on the
 * Fragment_bill_center_list passed to create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.support.v4.widget.SwipeRefreshLayout;

final class BillCenterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  private final Fragment_bill_center_list fragment;

  private BillCenterRefreshListener(Fragment_bill_center_list fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onRefresh() {
    // SwipeRefreshLayout calls onRefresh with no arguments, once per pull gesture. reload must
    // therefore take everything it needs from the fragment itself.
    fragment.reload();
  }

  public static SwipeRefreshLayout.OnRefreshListener create(Fragment_bill_center_list fragment) {
    return new BillCenterRefreshListener(fragment);
  }

  private static SwipeRefreshLayout.OnRefreshListener createInternal(Fragment_bill_center_list fragment) {
    return new BillCenterRefreshListener(fragment);
  }
}
