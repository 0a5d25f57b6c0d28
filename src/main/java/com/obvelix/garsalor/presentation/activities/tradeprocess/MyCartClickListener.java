/*
 * Each create call yields a separate listener, tied to one Activity_my_cart for its whole
 * lifetime.
 */
package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Forwards clicks to the cart screen's onBackClick.
 */
final class MyCartClickListener implements View.OnClickListener {
  private final Activity_my_cart activity;

  /**
   * Private, so create is the only way to obtain an instance.
   */
  private MyCartClickListener(Activity_my_cart activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.onBackClick(view);
  }

  public static View.OnClickListener create(Activity_my_cart activity) {
    return new MyCartClickListener(activity);
  }
}
