/*
 * Forwards RadioGroup check changes to onTabChecked on Fragment_product_foot. Along with the group
 * and the newly checked id, it passes four int values fixed at creation.
 */
package com.obvelix.garsalor.presentation.activities;

import android.widget.RadioGroup;

final class ProductFootCheckedListener implements RadioGroup.OnCheckedChangeListener {
  private final Fragment_product_foot fragment;

  /**
   * first to fourth are stored in creation order and passed on in that same order. Swapping
   * arguments to create changes what onTabChecked receives.
   */
  private final int first;

  private final int second;

  private final int third;

  private final int fourth;

  private ProductFootCheckedListener(Fragment_product_foot fragment, int first, int second,
      int third, int fourth) {
    this.fragment = fragment;
    this.first = first;
    this.second = second;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int checkedId) {
    // checkedId is the id RadioGroup reports for the new selection. When the selection is cleared,
    // RadioGroup reports -1, which arrives here unchanged.
    fragment.onTabChecked(first, second, third, fourth, group, checkedId);
  }

  public static RadioGroup.OnCheckedChangeListener create(Fragment_product_foot fragment, int first,
      int second, int third, int fourth) {
    return new ProductFootCheckedListener(fragment, first, second, third, fourth);
  }

  private static RadioGroup.OnCheckedChangeListener createInternal(Fragment_product_foot fragment,
      int first, int second, int third, int fourth) {
    return new ProductFootCheckedListener(fragment, first, second, third, fourth);
  }
}
