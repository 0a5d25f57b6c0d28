/*
 * Butter Knife debouncing click listener for the product detail screen; doClick calls
 * detail.onClick() without the view once a click passes the debounce.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ProductDetailButterKnifeClick extends DebouncingOnClickListener {
  final Activity_productDetail$$ViewBinder binder;

  final Activity_productDetail detail;

  ProductDetailButterKnifeClick(Activity_productDetail$$ViewBinder binder,
      Activity_productDetail detail) {
    this.binder = binder;
    this.detail = detail;
  }

  @Override public void doClick(View view) {
    detail.onClick();
  }
}
