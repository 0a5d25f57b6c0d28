/*
 * Relays onTextChanged events from a mobile-number field to ForgetPswActivity.mobileWatcher and
 * ignores the other two TextWatcher callbacks. It holds both the binder and the target activity.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPswMobileWatcher implements TextWatcher {
  final ForgetPswActivity$$ViewBinder binder;
  final ForgetPswActivity target;

  ForgetPswMobileWatcher(ForgetPswActivity$$ViewBinder binder, ForgetPswActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Before counts the replaced characters and count the new ones. Pasting "12" over one selected
    // character gives before 1, count 2.
    target.mobileWatcher(s, start, before, count);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
