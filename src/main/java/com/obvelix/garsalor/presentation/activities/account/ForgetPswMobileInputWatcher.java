/*
 * Text watcher that forwards only onTextChanged to ForgetPswActivity.mobileWatcher and leaves the
 * before and after hooks empty. It stores the view binder that created it next to the target.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.text.Editable;
import android.text.TextWatcher;

class ForgetPswMobileInputWatcher implements TextWatcher {
  final ForgetPswActivity$$ViewBinder binder;
  final ForgetPswActivity target;

  ForgetPswMobileInputWatcher(ForgetPswActivity$$ViewBinder binder, ForgetPswActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Arguments pass through unchanged. For example, typing one digit after "138" gives start 3,
    // before 0, count 1.
    target.mobileWatcher(s, start, before, count);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
