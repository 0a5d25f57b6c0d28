/*
 * Butter Knife binding for Activity_small that calls the activity's no-argument onClick once
 * DebouncingOnClickListener has filtered out repeat clicks.
 */
package com.obvelix.garsalor.presentation.activities;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SmallBackClickBinding extends DebouncingOnClickListener {
  final Activity_small$$ViewBinder binder;

  final Activity_small activity;

  SmallBackClickBinding(Activity_small$$ViewBinder binder, Activity_small activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // The clicked view is dropped.
    activity.onClick();
  }
}
