/*
 * Extends Butter Knife's DebouncingOnClickListener. Clicks that pass its repeat filter reach
 * doClick, which calls getSms on the target activity.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RegistSmsClickListener extends DebouncingOnClickListener {
  final RegistActivity$$ViewBinder binder;
  final RegistActivity target;

  RegistSmsClickListener(RegistActivity$$ViewBinder binder, RegistActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    target.getSms();
  }
}
