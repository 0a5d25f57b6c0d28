/*
 * Butter Knife DebouncingOnClickListener subclass. For each click the base class lets through, it
 * notifies the fragment's onClick and then calls shop.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainVerticalShopClickListener extends DebouncingOnClickListener {
  final Fragment_main_vertical fragment;

  final Fragment_main_vertical$$ViewBinder binder;

  MainVerticalShopClickListener(Fragment_main_vertical$$ViewBinder binder,
      Fragment_main_vertical fragment) {
    this.binder = binder;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    // onClick receives the view first and shop follows. Both run for one accepted click.
    fragment.onClick(view);
    fragment.shop();
  }
}
