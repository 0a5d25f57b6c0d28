/*
 * Debounced click listener from Butter Knife's base class that calls sureConfirm on the target
 * activity for each click that gets through.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistConfirmClickListener extends DebouncingOnClickListener {
  final RegistActivity$$ViewBinder binder;
  final RegistActivity target;

  RegistConfirmClickListener(RegistActivity$$ViewBinder binder, RegistActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Reached only after the base class's onClick has filtered out repeat clicks.
    target.sureConfirm();
  }
}
