/*
 * Debounced click listener: DebouncingOnClickListener drops rapid repeat clicks, and each accepted
 * click calls actionLogin on the stored LoginActivity.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LoginActionClickListener extends DebouncingOnClickListener {
  final LoginActivity$$ViewBinder binder;
  final LoginActivity activity;

  LoginActionClickListener(LoginActivity$$ViewBinder binder, LoginActivity activity) {
    this.binder = binder;
    this.activity = activity;
  }

  @Override public void doClick(View view) {
    activity.actionLogin();
  }
}
