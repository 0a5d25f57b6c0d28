package com.obvelix.garsalor.presentation.activities.tradeprocess;

import android.view.View;

/**
 * Forwards clicks through the static access$7200 entry of the cart screen.
 */
final class MyCartClickListener implements View.OnClickListener {
  private final Activity_my_cart activity;

  private MyCartClickListener(Activity_my_cart activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    Activity_my_cart.access$7200(activity, view);
  }

  public static View.OnClickListener create(Activity_my_cart activity) {
    return new MyCartClickListener(activity);
  }
}
