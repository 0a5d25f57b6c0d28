/*
 * Relays onTextChanged events from a mobile-number field to RegistActivity.mobileWatcher and does
 * nothing in the other two TextWatcher callbacks. It keeps both the binder and the target
 * activity.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.text.Editable;
import android.text.TextWatcher;

class RegistMobileWatcher implements TextWatcher {
  final RegistActivity$$ViewBinder binder;
  final RegistActivity target;

  RegistMobileWatcher(RegistActivity$$ViewBinder binder, RegistActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Start is where the edit begins. Typing "5" into an empty field gives start 0, before 0,
    // count 1.
    target.mobileWatcher(s, start, before, count);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
