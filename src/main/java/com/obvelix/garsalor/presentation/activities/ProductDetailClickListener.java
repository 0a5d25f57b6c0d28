/*
 * Forwards a click to Activity_product_detail_v2.onBackClicked with the clicked view; it carries
 * no state beyond the activity reference.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class ProductDetailClickListener implements View.OnClickListener {
  private final Activity_product_detail_v2 activity;

  private ProductDetailClickListener(Activity_product_detail_v2 activity) {
    this.activity = activity;
  }

  /**
   * Returns a fresh listener on each call.
   */
  public static View.OnClickListener getInstance(Activity_product_detail_v2 activity) {
    return new ProductDetailClickListener(activity);
  }

  @Override
  public void onClick(View view) {
    activity.onBackClicked(view);
  }
}
