/*
 * Extends Butter Knife's DebouncingOnClickListener, whose onClick drops rapid repeat clicks before
 * doClick calls getInputSms on the target activity.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPswSmsClickListener extends DebouncingOnClickListener {
  final ForgetPswActivity$$ViewBinder binder;
  final ForgetPswActivity target;

  ForgetPswSmsClickListener(ForgetPswActivity$$ViewBinder binder, ForgetPswActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void doClick(View view) {
    // Runs only for clicks that pass the base class's debounce.
    target.getInputSms();
  }
}
