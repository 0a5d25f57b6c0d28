/*
 * Butter Knife binding for another Activity_small view that also ends in the activity's
 * no-argument onClick after debouncing.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmallSecondaryClickBinding extends DebouncingOnClickListener {
  final Activity_small$$ViewBinder binder;

  final Activity_small activity;

  SmallSecondaryClickBinding(Activity_small$$ViewBinder binder, Activity_small activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Same target as SmallBackClickBinding.
    activity.onClick();
  }
}
