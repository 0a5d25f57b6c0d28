/*
 * Butter Knife click binding for Activity_product_detail_v2: DebouncingOnClickListener suppresses
 * rapid repeat clicks before doClick calls the activity's no-argument onClick.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductDetailDebouncedClick extends DebouncingOnClickListener {
  final Activity_product_detail_v2$$ViewBinder binder;

  final Activity_product_detail_v2 activity;

  ProductDetailDebouncedClick(Activity_product_detail_v2$$ViewBinder binder, Activity_product_detail_v2 activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is not passed on.
    activity.onClick();
  }
}
