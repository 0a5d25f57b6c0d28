/*
 * Text watcher that forwards onTextChanged to RegistActivity.mobileWatcher and leaves
 * beforeTextChanged and afterTextChanged empty. It holds the creating binder as well as the
 * target.
 */
package com.obvelix.garsalor.presentation.activities.account;

import android.text.Editable;
import android.text.TextWatcher;

class RegistMobileInputWatcher implements TextWatcher {
  final RegistActivity$$ViewBinder binder;
  final RegistActivity target;

  RegistMobileInputWatcher(RegistActivity$$ViewBinder binder, RegistActivity target) {
    this.binder = binder;
    this.target = target;
  }

  @Override
  public void afterTextChanged(Editable s) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // Values pass through as given. Deleting the last digit of "1380" gives start 3, before 1,
    // count 0.
    target.mobileWatcher(s, start, before, count);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
