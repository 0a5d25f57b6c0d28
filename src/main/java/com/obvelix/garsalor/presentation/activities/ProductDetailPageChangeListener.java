/*
 * Shares one stateless instance across all pagers, forwarding each page change to the static
 * Activity_product_detail_v2.postPurchaseEvent with the old and new positions.
 */
package com.obvelix.garsalor.presentation.activities;

import com.obvelix.garsalor.presentation.widget.recyclerviewpager.RecyclerViewPager;

final class ProductDetailPageChangeListener implements RecyclerViewPager.OnPageChangeListener {
  /**
   * Created once at class load, since it holds no fields.
   */
  private static final ProductDetailPageChangeListener instance = new ProductDetailPageChangeListener();

  private ProductDetailPageChangeListener() {
  }

  public static RecyclerViewPager.OnPageChangeListener getInstance() {
    return instance;
  }

  @Override
  public void onPageChanged(int oldPosition, int newPosition) {
    Activity_product_detail_v2.postPurchaseEvent(oldPosition, newPosition);
  }
}
