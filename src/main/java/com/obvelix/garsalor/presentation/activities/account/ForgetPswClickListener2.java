/*
 * Turns clicks on a bound view into ForgetPswActivity.sureConfirm calls. Butterknife's
 * DebouncingOnClickListener filters out rapid repeat taps before doClick runs.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ForgetPswClickListener2 extends DebouncingOnClickListener {
  final ForgetPswActivity$$ViewBinder binder;
  final ForgetPswActivity activity;

  ForgetPswClickListener2(ForgetPswActivity$$ViewBinder binder, ForgetPswActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  /**
   * The clicked view is ignored, so the same confirm action runs whichever view this listener is
   * attached to.
   */
  @Override public void doClick(View view) {
    activity.sureConfirm();
  }
}
