/*
 * Butter Knife binding that calls Activity_small.cart once DebouncingOnClickListener has filtered
 * out repeat clicks.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmallCartClickBinding extends DebouncingOnClickListener {
  final Activity_small$$ViewBinder binder;

  final Activity_small activity;

  SmallCartClickBinding(Activity_small$$ViewBinder binder, Activity_small activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // No view or arguments reach cart.
    activity.cart();
  }
}
