/*
 * Click listener for the cart screen that binds one Activity_my_cart and one CartItemAdapter
 * together for onPayOrDelete calls.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

import com.obvelix.garsalor.presentation.adapter.CartItemAdapter;

/**
 * Captures the adapter at creation and passes it, with the clicked view, to onPayOrDelete.
 */
final class MyCartItemClickListener implements View.OnClickListener {
  private final Activity_my_cart activity;
  private final CartItemAdapter adapter;

  private MyCartItemClickListener(Activity_my_cart activity, com.obvelix.garsalor.presentation.adapter.CartItemAdapter adapter) {
    this.activity = activity;
    this.adapter = adapter;
  }

  /**
   * The same handler runs for every view this listener is set on. The view argument is the only
   * information that changes from click to click.
   */
  @Override public void onClick(android.view.View view) {
    activity.onPayOrDelete(adapter, view);
  }

  public static View.OnClickListener create(Activity_my_cart activity, com.obvelix.garsalor.presentation.adapter.CartItemAdapter adapter) {
    return new MyCartItemClickListener(activity, adapter);
  }
}
