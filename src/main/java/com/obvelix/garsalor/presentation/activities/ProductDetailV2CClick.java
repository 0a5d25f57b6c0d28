/*
 * Click listener bound to one Activity_product_detail_v2 that forwards every click, with its view,
 * to onBuyNowLogin; instances are built only through create.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

final class ProductDetailV2CClick implements View.OnClickListener {
  private final Activity_product_detail_v2 activity;

  private ProductDetailV2CClick(Activity_product_detail_v2 activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.onBuyNowLogin(view);
  }

  public static View.OnClickListener create(Activity_product_detail_v2 activity) {
    return new ProductDetailV2CClick(activity);
  }
}
